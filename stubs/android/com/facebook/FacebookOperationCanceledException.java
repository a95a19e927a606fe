/*
 * Stand-in for the Facebook SDK's FacebookOperationCanceledException: what WebDialog reports
 * when it is dismissed.
 */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
	public FacebookOperationCanceledException(String message) {
		super(message);
	}
}
