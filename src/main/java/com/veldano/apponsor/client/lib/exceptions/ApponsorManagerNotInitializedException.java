/*
 * Checked exception for use of the Apponsor manager before init, with a fixed English message and
 * a resource key for localized display.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class ApponsorManagerNotInitializedException extends MessageException {

	public ApponsorManagerNotInitializedException() {
		super("Apponsor manager is not initialized, please call init first.", "com.veldano.apponsor.exception.apponsor.manager.not.initialized");
	}

	/**
	 * Same message and key, but it also keeps the cause for the stack trace.
	 */
	public ApponsorManagerNotInitializedException(final Throwable cause) {
		super("Apponsor manager is not initialized, please call init first.", "com.veldano.apponsor.exception.apponsor.manager.not.initialized", cause);
	}

}
