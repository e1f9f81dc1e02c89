/*
 * Sends an asynchronous API call on a RequestThread. The call carries the ad response's message,
 * link URL, the action code and the caller's map wrapped in a ValueObject. The RequestBase
 * constructor receives config.landingUrl, and the result reaches the callback through a
 * ResultHandler.
 */
package com.tnkfactory.ad.pub.device;

import android.content.Context;

import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.ui.StringDecryptor;
import com.tnkfactory.framework.vo.ValueObject;

import java.util.Map;

public class AsyncApi extends RequestBase 
{
	public AdResponse config;
	
	/**
	 * Returns as soon as the thread is started; no tracking URLs are set, and when callback is
	 * null no handler is attached.
	 */
	public void sendAsync(int action, Map<String,Object> v2, ResultCallback callback) {
		ValueObject voParam = new ValueObject();
		voParam.add(v2);
		RequestThread rt = new RequestThread(context, endpoint, StringDecryptor.decryptString("d66d03d8e0"),
				StringDecryptor.decryptString("d66a0e95ec42825dfa7b614c1df638a086df17102b4b"),
				new Object[]{
					config.message,
					config.linkUrl,
					action,
					voParam,
				}, null);
		rt.trackingUrls = null;
		if (callback != null) {
			rt.handler = new ResultHandler(callback);
		}
		rt.start();
	}

	public AsyncApi(Context context, AdResponse config) {
		super(context, config.landingUrl);
		this.config = config;
	}
}
