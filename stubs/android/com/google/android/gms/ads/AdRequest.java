/*
 * Stand-in for AdMob's AdRequest (Google Mobile Ads cannot be had here): a request carries
 * nothing, since no ads are served.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
