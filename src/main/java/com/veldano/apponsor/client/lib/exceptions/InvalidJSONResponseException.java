/*
 * Checked exception for a JSON response that cannot be parsed; pass the parser's exception as the
 * cause to keep its detail.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class InvalidJSONResponseException extends MessageException {
	
	public InvalidJSONResponseException() {
		super("JSON response could not be parsed", "com.veldano.apponsor.exception.invalid.json.response");
	}
	
	public InvalidJSONResponseException(final Throwable cause) {
		super("JSON response could not be parsed", "com.veldano.apponsor.exception.invalid.json.response", cause);
	}
	
}
