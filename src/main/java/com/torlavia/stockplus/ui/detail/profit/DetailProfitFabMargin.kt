/*
 * Reads the profit screen's FAB margin dimension from the application context, converted to whole
 * pixels.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.R
import com.torlavia.stockplus.KSApp as App

internal object DetailProfitFabMargin : () -> Int {
    override fun invoke(): Int = getFabMargin()

    private fun getFabMargin(): Int {
        // getDimensionPixelSize rounds to an integer, and any nonzero size becomes at least one
        // pixel.
        return App.context().resources
            .getDimensionPixelSize(R.dimen.detail_profit_fab_margin)
    }
}
