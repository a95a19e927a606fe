/*
 * Checked exception for an app that lacks the minimum permissions this library requires, with a
 * fixed default message and a resource key for translation.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class MinimumPermissionsException extends MessageException {

	public MinimumPermissionsException() {
		super("The app doesn't have the minimum permissions to include this library", "com.veldano.apponsor.exception.minimum.permissions");
	}

	public MinimumPermissionsException(final Throwable cause) {
		super("The app doesn't have the minimum permissions to include this library", "com.veldano.apponsor.exception.minimum.permissions", cause);
	}

}
