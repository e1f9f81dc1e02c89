package com.torlavia.stockplus.ui.integrated.result.learning

import android.graphics.Rect
import android.view.View
import common.DimensionUtils as DisplayUtils

// Top spacing of the learning list items: a wider gap above the first item
internal val itemOffset: (rect: Rect, view: View, index: Int) -> Unit = { rect, _, index ->
    with(rect) {
        // Index 0 gets 10 dp above it and every later item 1 dp, which leaves room for the divider
        // color drawn in that gap.
        top = when (index) {
            0 -> DisplayUtils.dpToPx(10f)
            else -> DisplayUtils.dpToPx(1f)
        }
    }
}
