/*
 * Sends a follow-up request for an ad response to that response's landingUrl rather than the
 * default endpoint. The payload holds the response's message and linkUrl plus its adItem config.
 * The response's tracker URLs are attached to the background thread.
 */
package com.tnkfactory.ad.pub.device;

import android.content.Context;

import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.ui.ConfigValues;
import com.tnkfactory.ad.pub.ui.StringDecryptor;

import java.util.List;

public class ListRequest extends RequestBase
{
	public AdResponse request;

	public ListRequest(Context context, AdResponse info)
	{
		super(context, info.landingUrl);

		this.request = info;
	}

	public void execute()
	{
		String endpoint = this.endpoint;
		String query = StringDecryptor.decryptString("d66d03d8e0");
		String parameters = StringDecryptor.decryptString("d66a0e95ec428242fe6f76462dea3cbf84");

		AdResponse info = request;

		ConfigValues config = info.adItem;

		List<String> trackerUrls = info.urls;

		Object[] params = {
			info.message,
			info.linkUrl
		};

		RequestThread t = new RequestThread(context, endpoint, query, parameters, params, config);
		// Unlike PlainRequest, which sets them to null, this request hands the response's URL list
		// to the thread.
		t.trackingUrls = trackerUrls;
		t.start();
	}
}
