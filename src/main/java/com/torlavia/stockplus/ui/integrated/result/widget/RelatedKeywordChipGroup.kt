/*
 * A Material ChipGroup that reports how many rows its chips fill after every layout pass and can
 * be put back to wrap-content height in the expanded state.
 */
package com.torlavia.stockplus.ui.integrated.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.chip.ChipGroup
import common.dp as toPx

class RelatedKeywordChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    companion object {
        const val MAX_ROWS = 8
    }

    // Three 32dp rows plus two 8dp gaps, in pixels
    @JvmField
    val totalSpacing = 32f.toPx * 3 + 8f.toPx * 2

    @JvmField
    var state: State = State.EXPAND

    var callback: OnRelatedKeywordChipGroupCallback? = null

    /**
     * Makes the chip group's own row count readable from outside the class.
     */
    val currentRowCount get() = rowCount

    fun resetHeight() {
        state = State.EXPAND
        // Reassigning the params makes the view request a new layout; changing the height field
        // alone would not.
        val layoutParams = this.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.layoutParams = layoutParams
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Runs after the super call so the count reflects the chips just placed; with no callback
        // set, nothing is reported.
        callback?.onRowCountCallback(this.rowCount)
    }

    interface OnRelatedKeywordChipGroupCallback {
        fun onRowCountCallback(rowCount: Int)
    }

    enum class State {
        EXPAND, COLLAPSE
    }
}
