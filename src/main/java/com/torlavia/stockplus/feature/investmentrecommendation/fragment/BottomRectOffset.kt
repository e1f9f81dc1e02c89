/*
 * Sets a fixed bottom spacing on an item's outer rectangle, shaped as an item offset callback.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import android.graphics.Rect
import android.view.View
import common.DimensionUtils as DisplayDensity

private object BottomRectOffset :
    (Rect, View, Int) -> Unit {

    override fun invoke(outRect: Rect, view: View, index: Int) {
        applyBottomOffset(outRect, view, index)
    }

    private fun applyBottomOffset(outRect: Rect, view: View, index: Int) {
        // Only bottom is written from DisplayDensity.dpToPx(10.0f), and view and index are not
        // read, so each call gives the same gap.
        outRect.bottom = DisplayDensity.dpToPx(10.0f)
    }
}
