package com.torlavia.stockplus.ui.detail.quotation.orderbook

import android.graphics.Rect
import android.view.View
import common.DimensionUtils

/**
 * 첫 번째 항목을 제외한 모든 항목 위에 1dp 간격을 둔다.
 */
private object TopOffsetCallback : (Rect, View, Int) -> Unit {

    override fun invoke(rect: Rect, view: View, lines: Int) {
        applyTopOffset(rect, view, lines)
    }

    fun applyTopOffset(rect: Rect, view: View, lines: Int) {
        // Only a positive lines value gets the 1dp top gap; zero or a negative value resets the
        // top to 0.
        rect.top = if (lines > 0) DimensionUtils.dpToPx(1.0F) else 0
    }
}
