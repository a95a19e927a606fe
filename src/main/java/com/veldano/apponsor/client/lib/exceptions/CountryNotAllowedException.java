package com.veldano.apponsor.client.lib.exceptions;

/**
 * This key has no com.veldano prefix, so its resource must use exactly this key.
 */
public class CountryNotAllowedException extends MessageException {
	
	public CountryNotAllowedException() {
		super("You are in a not supported country.", "exceptions.country.not.allowed");
	}
	
	public CountryNotAllowedException(final Throwable cause) {
		super("You are in a not supported country.", "exceptions.country.not.allowed", cause);
	}
	
}
