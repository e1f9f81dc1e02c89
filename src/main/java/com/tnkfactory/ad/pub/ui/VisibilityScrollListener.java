/*
 * On each scroll change, checks whether the watched view is visible; once it is, it removes the
 * controller's visibility listeners and records the impression.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public class VisibilityScrollListener implements ViewTreeObserver.OnScrollChangedListener {

  public final View view;
  public final NativeAdController owner;

  public VisibilityScrollListener(NativeAdController adPlatform, View targetView) {
    this.owner = adPlatform;
    this.view = targetView;
  }

  @Override
  public void onScrollChanged() {
    if (ViewUtils.isVisible(view, true)) {
      owner.removeViewListeners(view);
      owner.recordImpression();
    }
  }

}
