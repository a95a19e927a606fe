/*
 * Stand-in for AdMob's AdListener: InterstitialAd tells it when a shown ad is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
