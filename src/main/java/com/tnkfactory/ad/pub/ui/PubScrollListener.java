/*
 * On each scroll change, checks whether the owning VideoView is visible and passes the result,
 * true or false, to VideoView.updateVisibility.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.ViewTreeObserver;

import com.tnkfactory.ad.pub.VideoView;

public class PubScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final VideoView owner;

    public PubScrollListener(VideoView video) { this.owner = video; }

    public void onScrollChanged() {
        boolean isVisible = ViewUtils.isVisible(owner, true);
        VideoView.updateVisibility(owner, isVisible);
    }
}
