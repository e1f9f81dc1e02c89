/*
 * Gives every memo list item a 10dp bottom offset, converted to pixels, for the list's item
 * decoration.
 */
package com.torlavia.stockplus.view.fragment.detail

import android.graphics.Rect
import android.view.View
import common.DimensionUtils as DpUtils

internal object MemoItemOffsetFunction : (Rect, View, Int) -> Unit {
    override fun invoke(outRect: Rect, view: View, position: Int) {
        outRect.bottom = DpUtils.dpToPx(10f)
    }
}
