/*
 * Runs once the feed view has been laid out and places a SimpleAdLayout template inside it, sized
 * to the host's content dimensions and centred. The content size is first copied into the ad data
 * that is then handed to SimpleAdLayout.create.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import com.tnkfactory.ad.AdError;

public class LayoutRunnable implements Runnable {

    public final FeedAdLayout host;

    public LayoutRunnable(FeedAdLayout host) {
        this.host = host;
    }

    @Override
    public void run() {
        FeedAdLayout host = this.host;
        int width = host.feedView.getWidth();
        int height = host.feedView.getHeight();
        Context context = host.feedView.getContext();
        host.adData.loadCount = (int) host.contentWidth;
        host.adData.errorCount = (int) host.contentHeight;
        SimpleAdLayout templateView = null;
        // A content height below cellSize is rejected: for example, contentHeight 250.0 with
        // cellSize 300 reports FAIL_BANNER_HEIGHT_100DP and adds nothing.
        if (host.contentHeight < (float) host.cellSize) {
            host.notifyError(host.feedView, AdError.FAIL_BANNER_HEIGHT_100DP);
        }
        else {
            templateView = SimpleAdLayout.create(context, host.adData);
            if (templateView == null || !templateView.initialized) {
                host.notifyError(host.feedView, AdError.FAIL_AD_FRAME);
                templateView = null;
            }
            else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) host.contentWidth, (int) host.contentHeight);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                templateView.setLayoutParams(params);
            }
        }
        // Only a template that was built and initialised is added; every error path leaves the
        // feed view unchanged.
        if (templateView != null) {
            host.feedView.addView(templateView);
        }
    }

}
