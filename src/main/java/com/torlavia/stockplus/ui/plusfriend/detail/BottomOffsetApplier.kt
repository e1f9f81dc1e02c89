/*
 * Sets the bottom inset of an item's rectangle; invoke delegates to applyBottomOffset.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import android.graphics.Rect
import android.view.View

import common.DimensionUtils

internal object BottomOffsetApplier : (Rect, View, Int) -> Unit {

    override fun invoke(outRect: Rect, view: View, itemCount: Int) {
        applyBottomOffset(outRect, view, itemCount)
    }

    fun applyBottomOffset(outRect: Rect, view: View, itemCount: Int) {
        // One dp when itemCount is above zero; zero or negative counts leave no gap.
        outRect.bottom = if (itemCount > 0) DimensionUtils.dpToPx(1.0f) else 0
    }
}
