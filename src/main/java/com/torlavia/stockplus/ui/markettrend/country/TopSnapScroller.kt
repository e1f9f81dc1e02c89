package com.torlavia.stockplus.ui.markettrend.country

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

// Smooth scroller that aligns the target item with the top of the list
class TopSnapScroller(context: Context): LinearSmoothScroller(context) {
    /**
     * SNAP_TO_START stops the scroll with the target's top edge at the list's top.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
