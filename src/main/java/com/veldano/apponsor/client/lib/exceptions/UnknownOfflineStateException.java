/*
 * Checked exception for being offline without a known registration state, with a fixed default
 * message and a resource key for translated display.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class UnknownOfflineStateException extends MessageException {

	public UnknownOfflineStateException() {
		super("You are offline and has no locale registration state.", "com.veldano.apponsor.exception.unknown.offline.state");
	}

	public UnknownOfflineStateException(final Throwable cause) {
		super("You are offline and has no locale registration state.", "com.veldano.apponsor.exception.unknown.offline.state", cause);
	}
}
