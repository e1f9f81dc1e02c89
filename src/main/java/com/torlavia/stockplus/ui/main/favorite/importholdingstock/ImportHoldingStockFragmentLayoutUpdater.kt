/*
 * Chooses one of two title heights by comparing a width against a threshold, and runs as a
 * Runnable.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import android.view.View
import android.view.ViewGroup

import o.ContextProvider as AppContext
import common.DimensionUtils as DisplayUtils
import common.TitleHolder

/**
 * Sets the title view height from the available width, falling back to the screen width before layout.
 */
internal class ImportHoldingStockFragmentLayoutUpdater(
    private val view: View,
    private val textView: TitleHolder
) : Runnable {
    override fun run() {
        // A zero width means the view has not been measured yet, so the display width stands in.
        val h = if (this.view.width == 0) {
            AppContext.get().getResources().getDisplayMetrics().widthPixels
        } else {
            this.view.getWidth()
        }
        val titleView = this.textView.title as View
        val layoutParams = titleView.getLayoutParams() as ViewGroup.LayoutParams
        // The comparison is strict, so a width exactly at the 414dp threshold gets the smaller
        // 148dp height.
        layoutParams.height = if (h > DisplayUtils.dpToPx(414.0f)) {
            DisplayUtils.dpToPx(172.0f)
        } else {
            DisplayUtils.dpToPx(148.0f)
        }
        // Assigning the params back makes the view request a new layout, which changing the height
        // field alone does not.
        titleView.setLayoutParams(layoutParams)
    }
}
