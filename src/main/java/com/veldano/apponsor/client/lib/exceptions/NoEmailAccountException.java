/*
 * Checked exception for a missing email address, which the message says is needed to find earlier
 * registrations; it has a fixed message and resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoEmailAccountException extends MessageException {

	public NoEmailAccountException() {
		super("An email address is required to identify former registrations. It will be one way encrypted.", "com.veldano.apponsor.exception.no.email.account");
	}
	
	public NoEmailAccountException(final Throwable cause) {
		super("An email address is required to identify former registrations. It will be one way encrypted.", "com.veldano.apponsor.exception.no.email.account", cause);
	}
	
}
