/*
 * On each global layout pass, starts the owning BaseAdLayout's layout when the view is visible,
 * after calling getCacheKey.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.ViewTreeObserver;

public class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseAdLayout layoutOwner;

    public ViewLayoutListener(BaseAdLayout movable) {
        this.layoutOwner = movable;
    }

    @Override
    public void onGlobalLayout() {
        final boolean isVisible = ViewUtils.isVisible(layoutOwner, true);
        // A hidden view is not reported. While visible, startLayout runs again on every layout
        // pass.
        if (isVisible) {
            layoutOwner.getCacheKey();
            BaseAdLayout.startLayout(layoutOwner);
        }
    }
}
