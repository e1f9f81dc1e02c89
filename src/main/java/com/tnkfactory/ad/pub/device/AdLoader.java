/*
 * Requests an ad on a background RequestThread and delivers the result to the caller's callback on
 * the main thread through ResultHandler. ResultForwarder examines the AdResponse before passing it
 * on. For HTML or MRAID items it builds the web view, stores it in response.extraInfo, and for
 * layouts below 3 delays delivery until the page has finished loading. For layouts 1 and 2 it also
 * fires a PlainRequest when the page starts or finishes.
 */
package com.tnkfactory.ad.pub.device;

import android.content.Context;

import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.mraid.MraidView;
import com.tnkfactory.ad.pub.ui.AdEligibility;
import com.tnkfactory.ad.pub.ui.AdWebView;
import com.tnkfactory.ad.pub.ui.StringDecryptor;
import com.tnkfactory.ad.pub.ui.TapGestureDetector;
import com.tnkfactory.ad.pub.ui.WebViewOwner;

public class AdLoader extends RequestBase 
{
	public AdLoader(Context context)
	{
		super(context);
	}
	
	public void load(final String trkKey, int poid, ResultCallback callback)
	{
		String endpoint = this.endpoint;
		String query  = StringDecryptor.decryptString("d66d03d8f9");
		String params = StringDecryptor.decryptString("c17d15b7ed7d9878e7");
		
		final int POID = poid;
		
		// The tracking key and placement id are the values sent with the query.
		Object[] vars = { trkKey, POID };

		StubListener listener = new StubListener(trkKey);
		RequestThread t = new RequestThread(context, endpoint, query, params, vars, null);	
		t.callback = listener;
		ResultForwarder handler = new ResultForwarder(context, callback);
		// The thread reports through a main-looper handler, so ResultForwarder and the caller's
		// callback always run on the main thread.
		t.handler = new ResultHandler(handler);
		t.start();
	}

	public final class StubListener implements Tagged
	{
		public StubListener(String key)
		{
		}
	}

	public final class ResultForwarder extends ResultCallback
	{
		public Context context;
		public ResultCallback next;

		public ResultForwarder(Context context, ResultCallback next)
		{
			this.context = context;
			this.next = next;
		}

		@Override
		public final void onSuccess(Object result)
		{
			// The result is cast unconditionally, so the request must yield an AdResponse; any
			// other type throws ClassCastException, which ResultHandler catches and logs.
			final AdResponse response = (AdResponse)result;
			String imageUrl = response.imageUrl;

			if (!AdEligibility.isEmpty(imageUrl)) {
				AdWebView webView = null;

				// Item type 4 gets a plain AdWebView. When a trackUrl is present, navigation is
				// blocked and taps are routed to a WebViewOwner.
				if (response.itemType == 4) {
					AdWebView v = new AdWebView(context);

					String trackUrl = response.trackUrl;

					if (trackUrl != null) {
						TapGestureDetector d = v.gestureHandler;

						WebViewOwner w = new WebViewOwner(v);

						v.navigationBlocked = true;
						d.tapGestureListener.listener = w;
					}
					webView = v;
				}
				else if (response.itemType == 5) {
					// The MRAID view's display flag is true only for ad types 0 and 1.
					boolean display = response.adType == 0 || response.adType == 1;
					webView = new MraidView(context, display);
				}

				if (webView != null) {
					response.extraInfo = webView;

					// For layouts 0, 1 and 2 the result is held back until the page finishes. For
					// layout 3 and above, the view is attached but not loaded here, and the result
					// is forwarded at once.
					if (response.layout < 3) {
						webView.setPageListener(new AdWebView.PageListener() {
							@Override
							public void onPageStarted2(String url)
							{
								if (response.layout == 1) {
									Context c = context;
									PlainRequest request = new PlainRequest(c, response);

									request.execute();
								}
							}

							@Override
							public void onPageFinished2(String url)
							{
								if (response.layout == 2) {
									Context c = context;
									PlainRequest request = new PlainRequest(c, response);
									request.execute();
								}

								// The listener is cleared before delivery, so the result is
								// forwarded from the first finished-page event only.
								response.extraInfo.setPageListener(null);

								AdResponse r = response;
								ResultCallback next = ResultForwarder.this.next;

								if (next != null)
									next.onSuccess(r);
							}
						});
						// imageUrl carries the HTML markup itself, which is loaded against
						// serverUrl as its base URL.
						webView.loadDataWithBaseURL(response.serverUrl, response.imageUrl, "text/html", "utf-8", null);
						return;
					}
				}
			}

			// Reached when there is no image content, the item type is neither 4 nor 5, or the
			// layout is 3 or above. The response goes on unchanged.
			ResultCallback next = this.next;

			if (next != null)
				next.onSuccess(response);
		}

		@Override
		public final void onError(Throwable error)
		{
			ResultCallback next = this.next;
			if (next != null)
				next.onError(error);
		}
	}
}
