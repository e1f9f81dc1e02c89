/*
 * On each global layout pass, checks whether the owning VideoView is visible and passes the
 * result, true or false, to VideoView.updateVisibility.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.ViewTreeObserver;

import com.tnkfactory.ad.pub.VideoView;

public class PubLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoView owner;

    public PubLayoutListener(VideoView video) { this.owner = video; }

    @Override
    public void onGlobalLayout() {
        boolean isVisible = ViewUtils.isVisible(owner, true);
        VideoView.updateVisibility(owner, isVisible);
    }
}
