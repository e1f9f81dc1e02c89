/*
 * Maps an item info to its optional icon size, for use as a selector.
 */
package com.torlavia.stockplus.ui.fundamental

internal object IconSizeSelector : (FundamentalDetailViewModel.ItemInfo) -> Int? {
    override fun invoke(info: FundamentalDetailViewModel.ItemInfo) = info.iconSize
}
