/*
 * Checked exception for a configuration that is missing a required attribute; the caller supplies
 * the resource key, so each attribute can have its own translated text.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class MissingConfigurationAttributeException extends MessageException {

	public MissingConfigurationAttributeException(final String messageKey) {
		super("Configuration is missing a required attribute", messageKey);
	}

	public MissingConfigurationAttributeException(final String messageKey, final Throwable cause) {
		super("Configuration is missing a required attribute", messageKey, cause);
	}

}
