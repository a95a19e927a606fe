/*
 * Checked exception for Apponsor web services that are unavailable or too busy. Both constructors
 * share one default message and one resource key, and the second also keeps a cause.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class ApponsorServiceNotAvailableException extends MessageException {

	public ApponsorServiceNotAvailableException() {
		super("The apponsor webservices seam not available or are to busy. Pleasy try again later.",
				"com.veldano.apponsor.exception.apponsor.service.not.available");
	}

	public ApponsorServiceNotAvailableException(final Throwable cause) {
		super("The apponsor webservices seam not available or are to busy. Pleasy try again later.",
				"com.veldano.apponsor.exception.apponsor.service.not.available", cause);
	}
}
