/*
 * Checked exception for a registration attempted before the user approved it, with a fixed English
 * default message and a resource key for translation.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class RegistrationNotApprovedException extends MessageException {

	public RegistrationNotApprovedException() {
		super("Registration is not approved! Please get user approval first", "com.veldano.apponsor.exception.registration.not.approved");
	}

	public RegistrationNotApprovedException(final Throwable cause) {
		super("Registration is not approved! Please get user approval first", "com.veldano.apponsor.exception.registration.not.approved", cause);
	}

}
