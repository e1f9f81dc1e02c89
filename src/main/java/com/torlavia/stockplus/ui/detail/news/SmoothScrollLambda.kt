/*
 * Smoothly scrolls the category strip to the given view's left edge minus its left padding, at the
 * view's top.
 */
package com.torlavia.stockplus.ui.detail.news

import android.view.View

internal class SmoothScrollLambda(
  private val fragment: DetailNewsFragment,
  private val view: View,
) : () -> Unit {
  override fun invoke() {
    fragment.binding.categoryScroll.smoothScrollTo(view.left - view.paddingLeft, view.top)
  }
}
