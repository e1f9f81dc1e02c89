/*
 * Maps an item info to its title, for use as a selector function.
 */
package com.torlavia.stockplus.ui.fundamental

internal object TitleSelector : (FundamentalDetailViewModel.ItemInfo) -> String {
    override fun invoke(info: FundamentalDetailViewModel.ItemInfo) = info.title
}
