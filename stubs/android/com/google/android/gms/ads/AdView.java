/*
 * Stand-in for AdMob's AdView, which the screens only declare: no banner is served here.
 */
package com.google.android.gms.ads;

public class AdView {
}
