/*
 * Checked exception for a request to the Apponsor server that could not be made, holding a fixed
 * default message and its resource key.
 */
package com.veldano.apponsor.client.lib.exceptions;

public class DoRequestException extends MessageException {
	
	public DoRequestException() {
		super("Could not make a server request, to the apponsor server.", "com.veldano.apponsor.exception.do.request");
	}
	
	public DoRequestException(final Throwable cause) {
		super("Could not make a server request, to the apponsor server.", "com.veldano.apponsor.exception.do.request", cause);
	}
	
}
