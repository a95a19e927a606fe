/*
 * Checked exception for when no sponsor is found for this app, with a fixed default message asking
 * the user to retry later and a resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoSponsorFoundException extends MessageException {

	public NoSponsorFoundException() {
		super("No sponsor found for this app. Pleas try again later.", "com.veldano.apponsor.exception.not.sponsor.found");
	}

	public NoSponsorFoundException(final Throwable cause) {
		super("No sponsor found for this app. Pleas try again later.", "com.veldano.apponsor.exception.not.sponsor.found", cause);
	}
}
