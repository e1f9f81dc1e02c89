// Stand-in for the ad SDK's layout watcher of a native ad's container (not served): the first
// layout with the container visible records the impression, like the other visibility listeners.
package com.tnkfactory.ad.pub.ui;

import android.view.View;

public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final NativeAdController owner;

    public LayoutChangeListener(NativeAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (ViewUtils.isVisible(view, true)) {
            owner.removeViewListeners(view);
            owner.recordImpression();
        }
    }
}
