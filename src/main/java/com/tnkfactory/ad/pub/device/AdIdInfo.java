/*
 * Holds the two values that AdIdFetcher reads from Play services: the advertising ID string and
 * the limit-tracking flag.
 */
package com.tnkfactory.ad.pub.device;

public class AdIdInfo {
	public String advertisingId;
	public boolean limitTracking;

	public AdIdInfo(String advertisingId, boolean limitTrackingEnabled) {
		this.advertisingId = advertisingId;
		this.limitTracking = limitTrackingEnabled;
	}
}
