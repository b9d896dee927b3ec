/*
 * Stand-in for the ad library's AdRequest, which no registry here serves: a request that asks
 * for nothing. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
