/*
 * Sends a GET to each URL in order on its own thread and logs only the response code. Null entries
 * are skipped, and a failure on one URL is printed without stopping the loop. The constructor
 * copies the list, so later changes to the caller's list have no effect, and a null list produces
 * no requests.
 */
package com.tnkfactory.ad.pub.device;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.ui.TlsSocketFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class UrlPingThread extends Thread 
{
	public List<String> urls;
	@Override
	public void run() {
		for (String u : urls) {
			if (u != null) {
				try {
					URL url = new URL(u);
					HttpsURLConnection con = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
					con.setReadTimeout(5000);
					con.setConnectTimeout(5000);
					con.setDoOutput(false);
					con.setUseCaches(false);
					con.setRequestMethod("GET");
					con.setSSLSocketFactory(new TlsSocketFactory());
					// getResponseCode sends the request and blocks until the status line arrives
					// or a 5-second timeout fires.
					int res = con.getResponseCode();
					Logger.d("http invoke " + u + " : return code = " + res);
					con.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	public UrlPingThread(List<String> urls) {
		this.urls = new ArrayList<String>();
		if (urls != null) {
			this.urls.addAll(urls);
		}
	}
}
