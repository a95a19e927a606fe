/*
 * Checked exception for a registration attempted with no sponsor selected, with a fixed default
 * message and its resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoSponsorSelectedException extends MessageException {

	public NoSponsorSelectedException() {
		super("No sponsor selected for registration.", "com.veldano.apponsor.exception.no.sponsor.selected");
	}

	public NoSponsorSelectedException(final Throwable cause) {
		super("No sponsor selected for registration.", "com.veldano.apponsor.exception.no.sponsor.selected", cause);
	}
}
