/*
 * Stand-in for the Facebook SDK's Session. Facebook's sign-in cannot be had here, so no session
 * opens: openActiveSession and getActiveSession answer null.
 */
package com.facebook;

import android.app.Activity;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		return null;
	}

	public static Session getActiveSession() {
		return null;
	}
}
