/*
 * Checked exception for an operation that needs an active session when none exists, with a fixed
 * default message and resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoActiveSessionException extends MessageException {

	public NoActiveSessionException() {
		super("You need an active session.", "com.veldano.apponsor.exception.not.active.session");
	}

	public NoActiveSessionException(final Throwable cause) {
		super("You need an active session.", "com.veldano.apponsor.exception.not.active.session", cause);
	}

}
