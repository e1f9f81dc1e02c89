/*
 * Maps a tab index to its MarketTrendTab title; an out-of-range index throws.
 */
package com.torlavia.stockplus.ui.markettrend

import com.torlavia.stockplus.view.fragment.main.model.MarketTrendTab

internal object TabTitleMapper : (Int) -> String {
    override fun invoke(index: Int): String = MarketTrendTab.entries[index].title
}
