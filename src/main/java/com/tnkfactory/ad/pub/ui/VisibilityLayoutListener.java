/*
 * On each global layout, checks whether the watched view is visible; once it is, it removes the
 * controller's visibility listeners and records the impression.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public class VisibilityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final View view;
  public final NativeAdController owner;

  public VisibilityLayoutListener(NativeAdController owner, View targetView) {
    this.owner = owner;
    this.view = targetView;
  }

  @Override
  public void onGlobalLayout() {
    if (ViewUtils.isVisible(view, true)) {
      owner.removeViewListeners(view);
      owner.recordImpression();
    }
  }

}
