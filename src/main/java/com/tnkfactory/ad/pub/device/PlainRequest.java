/*
 * Sends a follow-up request for an ad response to that response's landingUrl, with its message,
 * linkUrl and adItem config. No tracking URLs are sent. AdLoader fires it when a layout 1 page
 * starts loading or a layout 2 page finishes.
 */
package com.tnkfactory.ad.pub.device;

import android.content.Context;

import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.ui.ConfigValues;
import com.tnkfactory.ad.pub.ui.StringDecryptor;

public class PlainRequest extends RequestBase
{
	public AdResponse request;

	public PlainRequest(Context context, AdResponse request)
	{
		super(context, request.landingUrl);

		this.request = request;
	}

	public void execute()
	{
		String endpoint = this.endpoint;
		String query = StringDecryptor.decryptString("d66d03d8e0");
		String parameters = StringDecryptor.decryptString("d66a0e95ec42825be17a684c3ffd");

		AdResponse info = request;
		Object[] params = {
			info.message,
			info.linkUrl
		};

		ConfigValues cfg = info.adItem;

		RequestThread t = new RequestThread(context, endpoint, query, parameters, params, cfg);
		// Tracking URLs are explicitly cleared, which is what separates this request from
		// ListRequest apart from the parameter string.
		t.trackingUrls = null;
		t.start();
	}
}
