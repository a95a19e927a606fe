/*
 * Checked exception for a null Context, with a fixed English default message and its resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoContextException extends MessageException {

	public NoContextException() {
		super("Context object is null", "com.veldano.apponsor.exception.no.context");
	}

	public NoContextException(final Throwable cause) {
		super("Context object is null", "com.veldano.apponsor.exception.no.context", cause);
	}
}
