/*
 * Maps an item info to its label, for use as a selector function.
 */
package com.torlavia.stockplus.ui.fundamental

internal object LabelSelector : (FundamentalDetailViewModel.ItemInfo) -> String {
    override fun invoke(info: FundamentalDetailViewModel.ItemInfo) = info.label
}
