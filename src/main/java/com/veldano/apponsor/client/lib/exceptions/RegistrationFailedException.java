/*
 * Checked exception for a failed registration, with a message and resource key chosen by the
 * thrower, so each failure reason can show its own text.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class RegistrationFailedException extends MessageException {

	public RegistrationFailedException(final String errorMessage, final String messageKey) {
		super(errorMessage, messageKey);
	}

	public RegistrationFailedException(final String errorMessage, final String messageKey, final Throwable cause) {
		super(errorMessage, messageKey, cause);
	}
}
