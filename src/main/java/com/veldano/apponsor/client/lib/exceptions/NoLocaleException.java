/*
 * Checked exception for a missing locale, with a fixed English default message and resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoLocaleException extends MessageException {

	public NoLocaleException() {
		super("Locale is missing", "com.veldano.apponsor.exception.no.locale");
	}

	public NoLocaleException(final Throwable cause) {
		super("Locale is missing", "com.veldano.apponsor.exception.no.locale", cause);
	}

}
