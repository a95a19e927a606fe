/*
 * Checked exception for a missing device id, which the message says is needed to find earlier
 * registrations; it has a fixed message and resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class NoDeviceIdException extends MessageException {

	public NoDeviceIdException() {
		super("A device id is required to identify former registrations. It will be one way encrypted.", "com.veldano.apponsor.exception.no.device.id");
	}

	public NoDeviceIdException(final Throwable cause) {
		super("A device id is required to identify former registrations. It will be one way encrypted.", "com.veldano.apponsor.exception.no.device.id", cause);
	}
}
