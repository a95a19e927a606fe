/*
 * Checks how Home works with the ApponsorManager and its interstitial ads. On start, an
 * unregistered user gets one state check, which a listener records; a saved isRegisteredUser flag
 * skips the check. Back on Home and on the categories, names and ideal-dog screens shows an ad
 * first. Responses passed to Home.onResponse disable the manager for set spans, and a paid state
 * saves the user as registered. The manager is a static, so each disable check resets it.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import com.veldano.apponsor.client.lib.ApponsorManager;
import com.veldano.apponsor.client.lib.IApponsorListener;
import com.veldano.apponsor.client.lib.ResponseEvent;
import com.veldano.apponsor.client.lib.exceptions.ApponsorServerNotReachableException;
import com.veldano.apponsor.client.lib.exceptions.CountryNotAllowedException;
import com.veldano.apponsor.client.lib.exceptions.NoDeviceIdException;
import com.veldano.apponsor.client.lib.messages.ApproveResponse;
import com.veldano.apponsor.client.lib.messages.Payment;
import com.veldano.apponsor.client.lib.messages.State;
import com.veldano.apponsor.client.lib.messages.StateResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	/** Listens beside Home to the responses the Apponsor stand-in gives. */
	static List<StateResponse> listen() {
		final List<StateResponse> heard = new ArrayList<StateResponse>();
		// Must run before App.start, so the listener is in place for the check Home makes on
		// start.
		ApponsorManager.init(RuntimeEnvironment.getApplication(), null);
		ApponsorManager.getInstance().addApponsorListener(new IApponsorListener() {
			public void onResponse(ResponseEvent event) {
				heard.add((StateResponse) event.getResponse());
			}
		});
		return heard;
	}

	static void back(Home home) {
		// A back press is a down event followed by an up event.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void anUnregisteredUserIsCheckedAndSeesTheExitAd() {
		List<StateResponse> heard = listen();
		Home home = App.start();
		assertEquals(1, heard.size());
		assertEquals(State.UNKNOWN, heard.get(0).getState());
		assertEquals(Payment.NOTPAYED, heard.get(0).getPayment());
		assertFalse(Home.checkIfIsRegisteredUser(home));

		back(home);
		// The InterstitialAd in this program unloads itself on show(). Home finishes only after
		// its closed callback runs on the main looper, which App.idle lets happen.
		assertFalse(Home.interstitial.isLoaded());
		assertFalse(home.isFinishing());
		App.idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void aRegisteredUserIsNotCheckedAndLeavesWithoutTheAd() {
		// Saves the flag before Home starts, so the start already sees a registered user.
		RuntimeEnvironment.getApplication().getSharedPreferences("AppOnsorSettings", Context.MODE_PRIVATE).edit()
				.putBoolean("isRegisteredUser", true).commit();
		List<StateResponse> heard = listen();
		Home home = App.start();
		assertTrue(heard.isEmpty());
		back(home);
		assertTrue(home.isFinishing());
		// The ad is still loaded, so it was never shown.
		assertTrue(Home.interstitial.isLoaded());
	}

	@Test
	public void backOnCategoriesNamesAndIdealDogShowsTheAd() {
		Home home = App.start();
		Activity categories = App.tap(home, R.id.dog_breeds);
		categories.findViewById(R.id.back_btn).performClick();
		assertFalse(Categories.interstitial.isLoaded());
		Activity names = App.tap(home, R.id.dog_names);
		names.onBackPressed();
		assertFalse(DogNamesCountries.interstitial.isLoaded());
		Activity ideal = App.tap(home, R.id.ideal_dog);
		ideal.findViewById(R.id.back_btn).performClick();
		assertFalse(IdealDog.interstitial.isLoaded());
		assertTrue(ideal.isFinishing());
	}

	/**
	 * A date offset from now: in(0, 1) is one month ahead and in(1, 0) one day ahead.
	 */
	static Date in(int days, int months) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, days);
		cal.add(Calendar.MONTH, months);
		return cal.getTime();
	}

	static void assertDisabledUntil(Date expected) {
		ApponsorManager manager = ApponsorManager.getInstance();
		assertTrue(manager.isManagerDisabled());
		// The two dates come from the clock at slightly different moments, so up to 60000 ms apart
		// passes.
		assertTrue(Math.abs(expected.getTime() - manager.getDisabledUntil().getTime()) < 60000);
		// A disable date at the epoch lies in the past, which re-enables the manager, as the next
		// test asserts.
		manager.disableManager(new Date(0));
	}

	@Test
	public void failedChecksDisableTheManagerForTheirTime() {
		Home home = App.start();
		// A disallowed country disables for a month; an unreachable server or a refused approval,
		// for a day; a missing device id, with no end date.
		home.onResponse(new ResponseEvent(0, new CountryNotAllowedException()));
		assertDisabledUntil(in(0, 1));
		home.onResponse(new ResponseEvent(0, new ApponsorServerNotReachableException()));
		assertDisabledUntil(in(1, 0));
		home.onResponse(new ResponseEvent(2, new ApproveResponse(false)));
		assertDisabledUntil(in(1, 0));
		home.onResponse(new ResponseEvent(0, new NoDeviceIdException()));
		assertTrue(ApponsorManager.getInstance().isManagerDisabled());
		assertNull(ApponsorManager.getInstance().getDisabledUntil());
		ApponsorManager.getInstance().disableManager(new Date(0));
		assertFalse(ApponsorManager.getInstance().isManagerDisabled());
	}

	@Test
	public void aPaidStateMarksTheUserRegistered() {
		Home home = App.start();
		// A PAYED payment is enough, even when the state is UNKNOWN.
		home.onResponse(new ResponseEvent(0, new StateResponse(State.UNKNOWN, Payment.PAYED)));
		assertTrue(Home.checkIfIsRegisteredUser(home));
	}
}
