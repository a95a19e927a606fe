/*
 * Stand-in for the Apponsor client lib's ApponsorManager. There is no sponsor server here, so
 * verify() reports to each listener, as method 0, the locally built
 * StateResponse(State.UNKNOWN, Payment.NOTPAYED): nobody becomes registered through it.
 * disableManager(date) keeps the date, and the manager stays disabled until it has passed
 * (null: for good).
 */
package com.veldano.apponsor.client.lib;

import android.content.Context;

import com.veldano.apponsor.client.lib.conf.ApponsorConfiguration;
import com.veldano.apponsor.client.lib.messages.Payment;
import com.veldano.apponsor.client.lib.messages.State;
import com.veldano.apponsor.client.lib.messages.StateResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApponsorManager {
	private static ApponsorManager instance;

	private final List<IApponsorListener> listeners = new ArrayList<IApponsorListener>();
	private boolean disabled;
	private Date disabledUntil;

	public static void init(Context context, ApponsorConfiguration configuration) {
		if (instance == null) instance = new ApponsorManager();
	}

	public static ApponsorManager getInstance() {
		return instance;
	}

	public void addApponsorListener(IApponsorListener listener) {
		if (!listeners.contains(listener)) listeners.add(listener);
	}

	public void verify() {
		for (IApponsorListener listener : new ArrayList<IApponsorListener>(listeners)) {
			listener.onResponse(new ResponseEvent(0, new StateResponse(State.UNKNOWN, Payment.NOTPAYED)));
		}
	}

	public void disableManager(Date until) {
		disabled = true;
		disabledUntil = until;
	}

	public boolean isManagerDisabled() {
		return disabled && (disabledUntil == null || new Date().before(disabledUntil));
	}

	/** The date given to disableManager, null for good. */
	public Date getDisabledUntil() {
		return disabledUntil;
	}
}
