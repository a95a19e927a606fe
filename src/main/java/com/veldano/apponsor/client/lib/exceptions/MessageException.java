/*
 * Base for the library's checked exceptions: each holds a default English message and a resource
 * key, and turns the key into a localized string through an Android Context, falling back to the
 * default message.
 */
package com.veldano.apponsor.client.lib.exceptions;

import android.content.Context;
import android.content.res.Resources;

import com.veldano.apponsor.client.lib.util.ResourceKeyLookup;
import com.veldano.apponsor.client.lib.messages.IMessage;

public abstract class MessageException extends Exception implements IMessage {

	private String messageKey;
	private String displayMessage;

	public MessageException(final String errorMessage, final String messageKey) {
		super(errorMessage);
		setMessage(errorMessage);
		setMessageKey(messageKey);
	}

	public MessageException(final String errorMessage, final String messageKey, final Throwable cause) {
		super(errorMessage, cause);
		setMessage(errorMessage);
		setMessageKey(messageKey);
	}

	@Override
	public String getMessage() {
		// Returns the stored display message, which setMessage can replace after construction,
		// rather than the text passed to Exception.
		return displayMessage;
	}

	@Override
	public String getMessageKey() {
		return messageKey;
	}

	@Override
	public String getResourceStringMessage(final Context context) {
		String resourceMessage;
		try {
			// Only Resources.NotFoundException is caught, so any other exception from the lookup
			// or from getString reaches the caller.
			resourceMessage = context.getString(ResourceKeyLookup.getResourceId(getMessageKey()));
		} catch (Resources.NotFoundException e) {
			// no string resource for the key, use the default message
			resourceMessage = getMessage();
		}

		return resourceMessage;
	}

	public void setMessage(final String message) {
		displayMessage = message;
	}

	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}
}
