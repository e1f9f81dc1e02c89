/*
 * Gives grid items a one-dp left gap unless they sit in the first span of their row.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import o.Dimens as DisplayUtils

private object GridSpanOffset : (Rect, View, Int) -> Unit {
    override fun invoke(outRect: Rect, view: View, itemCount: Int) {

        // 첫 열의 아이템에는 왼쪽 오프셋을 주지 않는다.
        val isRowBody = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0 > 0
        outRect.left = if (isRowBody) DisplayUtils.dpToPx(1.0f) else 0
    }
}
