/*
 * Item-offset callback: rows past index 1 get a 1dp top gap converted to pixels, while rows 0 and
 * 1 get none, so position 2 gets dpToPx(1.0f).
 */
package com.torlavia.stockplus.feature.usarealtime

import android.graphics.Rect
import android.view.View
import common.DimensionUtils

internal object TopOffsetSetter : (android.graphics.Rect, android.view.View, Int) -> Unit {
    override fun invoke(
        outRect: Rect,
        view: android.view.View,
        position: Int,
    ) {
        outRect.top = if (position > 1) DimensionUtils.dpToPx(1.0f) else 0
    }
}
