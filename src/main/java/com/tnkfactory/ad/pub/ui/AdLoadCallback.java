/*
 * Executes its ListRequest when the web view finishes loading a page, so startLayout can defer
 * that request; page starts are ignored.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.ad.pub.device.ListRequest;

public class AdLoadCallback implements AdWebView.PageListener {

	public final ListRequest tracker;

	public AdLoadCallback(BaseAdLayout adLayout2, ListRequest tracker) {
		this.tracker = tracker;
	}
	
	@Override
	public void onPageStarted2(String url) {
	}

	@Override
	public void onPageFinished2(String url) {
		tracker.execute();
	}

}
