/*
 * Checked exception for when the network or the Apponsor web services cannot be reached, with a
 * fixed English default message and a resource key for translation.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class ApponsorServerNotReachableException extends MessageException {

	public ApponsorServerNotReachableException() {
		super("There is no internetconnection or the apponsor webservices are not reachable.", "com.veldano.apponsor.exception.apponsor.server.not.reachable");
	}

	public ApponsorServerNotReachableException(final Throwable cause) {
		super("There is no internetconnection or the apponsor webservices are not reachable.", "com.veldano.apponsor.exception.apponsor.server.not.reachable", cause);
	}
}
