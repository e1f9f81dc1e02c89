/*
 * On each scroll change, starts the owning BaseAdLayout's layout once the view is visible, after
 * calling getCacheKey. Invisible results do nothing.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.ViewTreeObserver;

public class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BaseAdLayout owner;

    public ScrollListener(BaseAdLayout movable) { this.owner = movable; }

    public void onScrollChanged() {
        final boolean isVisible = ViewUtils.isVisible(owner, true);
        if (isVisible) {
            owner.getCacheKey();
            BaseAdLayout.startLayout(owner);
        }
    }
}
