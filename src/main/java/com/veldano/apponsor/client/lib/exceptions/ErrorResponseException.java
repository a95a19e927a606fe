/*
 * Checked exception whose message and resource key come from the thrower, so each error response
 * can pick its own translated text.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class ErrorResponseException extends MessageException {

	public ErrorResponseException(final String errorMessage, final String messageKey) {
		super(errorMessage, messageKey);
	}

	public ErrorResponseException(final String errorMessage, final String messageKey, final Throwable cause) {
		super(errorMessage, messageKey, cause);
	}

}
