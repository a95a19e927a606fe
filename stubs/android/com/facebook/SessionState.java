/*
 * Stand-in for the Facebook SDK's SessionState: no session opens here, so no state is reported.
 */
package com.facebook;

public enum SessionState {
}
