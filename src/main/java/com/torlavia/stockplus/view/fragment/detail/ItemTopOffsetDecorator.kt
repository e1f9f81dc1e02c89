package com.torlavia.stockplus.view.fragment.detail

import android.graphics.Rect
import android.view.View
import common.DimensionUtils

/**
 * Sets a 1dp top offset for every item except the first one.
 */
internal object ItemTopOffsetDecorator : (Rect, View, Int) -> Unit {
    override fun invoke(outRect: Rect, view: View, itemPosition: Int) {
        // Position 0 gets no gap; later items get a 1dp divider-sized top offset. Other sides of
        // outRect are left unchanged.
        outRect.top = if (itemPosition > 0) DimensionUtils.dpToPx(1f) else 0
    }
}
