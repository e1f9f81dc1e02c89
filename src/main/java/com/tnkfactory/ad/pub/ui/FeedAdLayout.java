/*
 * Controller for a feed ad view: it loads an ad for its placement and measures the view around a
 * 3.2:1 content area. load moves state from 0 to 1, then to 2 on success or back to 0 on any
 * failure. A failed load can therefore be retried, while a pending or finished one reports a
 * duplicate. On success it posts LayoutRunnable to the view. getDefaultSize returns the measured
 * size and also updates contentWidth and contentHeight for later layout.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.FeedAdView;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.device.ResourceFetchTask;
import com.tnkfactory.ad.pub.device.ResultCallback;

public class FeedAdLayout extends AdBaseController {

	public FeedAdView feedView;
	public float contentWidth;	// widthMeasureSpec에 의해 결정됨.
	public float contentHeight;
	public int maxWidth;
	public int maxHeight;
    public int cellSize;

	public FeedAdLayout(AdItem view, String placementId) {
		super(placementId);
		
		this.feedView = (FeedAdView)view;
		ViewUtils.ScreenSize screen = ViewUtils.getScreenSize(feedView.getContext());
		maxWidth = screen.getWidth();
		maxHeight = screen.getHeight();
		contentWidth = maxWidth;
		// Starts at full screen width with 3.2:1 content; for example, a 1080px-wide screen gives
		// a height of 337.5.
		contentHeight = contentWidth / 3.2f;
		cellSize =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, feedView.getResources().getDisplayMetrics());
	}

	@Override
	public void load (final Context context) {

		if( !hasPlacementId() ) {
			notifyError(feedView, AdError.FAIL_NO_PLACEMENT_ID);
			return;
		}

		// Any state other than 0, whether loading or loaded, rejects the call.
		if( state != 0 ) {
			notifyError(feedView, AdError.FAIL_DUP_LOAD);
			return;
		}
		state = 1;

		ResourceFetchTask fetcher = new ResourceFetchTask(context);
		fetcher.fetch(this.placementId, 5, new ResultCallback() {

			@Override
			public void onSuccess(Object result) {

				adData = (AdResponse) result;

				if (adData == null || adData.failed) {
					state = 0;
					AdError error = (adData == null) ? AdError.FAIL_NO_AD : adData.getError();
					notifyError(feedView, error);
					return;
				}

				state = 2;
				notifyLoad(feedView);
				
				feedView.post(new LayoutRunnable(FeedAdLayout.this));
			}

			@Override
			public void onError(Throwable th) {
				state = 0;
				Logger.e("error #2102 : " + th.toString());
				notifyError(feedView, AdError.FAIL_SYSTEM);
			}
		});
	}
	

	/**
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 * @return default size for feedview
	 */
	@Override
	public int[] getDefaultSize(int widthMeasureSpec, int heightMeasureSpec) {
		
		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

		int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
		
		switch (widthMode) {
		case View.MeasureSpec.AT_MOST:
			contentWidth = widthSize;
			break;
		case View.MeasureSpec.EXACTLY:
			contentWidth = widthSize;
			break;
		case View.MeasureSpec.UNSPECIFIED:
			contentWidth = maxWidth;
			break;
		}
		// the returned width is the measured one, before the ratio clamp
		float width = contentWidth;
		
		switch (heightMode) {
			case View.MeasureSpec.AT_MOST:
					contentHeight = heightSize;
				break;
			case View.MeasureSpec.EXACTLY:
					contentHeight = heightSize;
				break;
			case View.MeasureSpec.UNSPECIFIED:
				contentHeight = maxHeight;
			break;
		}
		float height = contentHeight;
		// Clamps the content to 3.2:1, while the returned size follows the spec. For example,
		// width EXACTLY 1080 with height AT_MOST 2000 gives 1080x337.5 content and returns {1080,
		// 337}; with height EXACTLY 200 it gives 640x200 content and returns {1080, 200}.
		if (contentWidth / contentHeight > 3.2f) {
			contentWidth = contentHeight * 3.2f;
		} else {
			contentHeight = contentWidth / 3.2f;
			if (heightMode != View.MeasureSpec.EXACTLY) {
				height = contentHeight;
			}
		}

		return new int[] { (int) width, (int) height };
	}
}
