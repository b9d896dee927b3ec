/*
 * Stand-in for the ad library's AdSize, which no registry here serves. Only the member that the
 * app uses.
 */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
