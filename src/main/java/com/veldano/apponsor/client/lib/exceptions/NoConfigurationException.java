/*
 * Checked exception for a null configuration object, pairing a fixed English default message with
 * a resource key for translation.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoConfigurationException extends MessageException {

	public NoConfigurationException() {
		super("Configuration object is null", "com.veldano.apponsor.exception.no.configuration");
	}

	public NoConfigurationException(final Throwable cause) {
		super("Configuration object is null", "com.veldano.apponsor.exception.no.configuration", cause);
	}
}
