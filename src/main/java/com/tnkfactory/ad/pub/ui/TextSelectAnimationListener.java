/*
 * When its animation ends, clears the animation and marks the TextView selected, which a TextView
 * using marquee ellipsizing needs before its text starts scrolling.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.animation.Animation;
import android.widget.TextView;

public class TextSelectAnimationListener implements Animation.AnimationListener {

  @Override
  public void onAnimationStart(Animation animation) {
    // Nothing to do.
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    textView.clearAnimation();
    textView.setSelected(true);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    // Nothing to do.
  }

  public final TextView textView;

  public TextSelectAnimationListener(
      BannerRequest parentAdView, TextView textView) {
    this.textView = textView;
  }
}
