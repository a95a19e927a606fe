/*
 * Stand-in for the Apponsor client lib's ResponseEvent: a response to a request method
 * (0 state, 1 sponsor, 2 approve, 3 registration), or the exception it ended in.
 */
package com.veldano.apponsor.client.lib;

import com.veldano.apponsor.client.lib.messages.Response;

public class ResponseEvent {

	public enum EventType {
		RESPONSE, EXCEPTION
	}

	private final EventType eventType;
	private final int method;
	private final Response response;
	private final Exception exception;

	public ResponseEvent(int method, Response response) {
		this.eventType = EventType.RESPONSE;
		this.method = method;
		this.response = response;
		this.exception = null;
	}

	public ResponseEvent(int method, Exception exception) {
		this.eventType = EventType.EXCEPTION;
		this.method = method;
		this.response = null;
		this.exception = exception;
	}

	public EventType getEventType() {
		return eventType;
	}

	public int getMethod() {
		return method;
	}

	public Response getResponse() {
		return response;
	}

	public Exception getException() {
		return exception;
	}
}
