/*
 * Adds 12dp of bottom space under the last row of the dropdown list and none under the other rows;
 * it throws when the RecyclerView has no adapter.
 */
package com.torlavia.stockplus.ui.detail.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.dpToPx

class DropdownItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)

        if (position == parent.adapter!!.itemCount - 1) {
            outRect.bottom = 12f.dpToPx()
        } else {
            outRect.bottom = 0f.dpToPx()
        }
    }
}
