/*
 * Checked exception for a registration the code rejects as invalid, with a message and a resource
 * key, passed as me, that the caller chooses.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class InvalidRegistrationException extends MessageException {

	public InvalidRegistrationException(final String errorMessage, final String me) {
		super(errorMessage, me);
	}

	public InvalidRegistrationException(final String errorMessage, final String me, final Throwable cause) {
		super(errorMessage, me, cause);
	}

}
