/*
 * Checked exception for a failure while encrypting an attribute; the second constructor keeps the
 * underlying error as its cause.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class AttributeEncryptionException extends MessageException {

	public AttributeEncryptionException() {
		super("An error accoured during attribute encryption.", "com.veldano.apponsor.exception.attribute.encryption");
	}

	public AttributeEncryptionException(final Throwable cause) {
		super("An error accoured during attribute encryption.", "com.veldano.apponsor.exception.attribute.encryption", cause);
	}
}
