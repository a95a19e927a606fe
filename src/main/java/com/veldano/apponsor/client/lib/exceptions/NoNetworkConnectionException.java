/*
 * Checked exception for an app without a network connection, with a fixed default message and a
 * resource key for its translated text.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoNetworkConnectionException extends MessageException {

	public NoNetworkConnectionException() {
		super("The app does not have a notwerk connection", "com.veldano.apponsor.exception.no.network.connection");
	}

	public NoNetworkConnectionException(final Throwable cause) {
		super("The app does not have a notwerk connection", "com.veldano.apponsor.exception.no.network.connection", cause);
	}
}
