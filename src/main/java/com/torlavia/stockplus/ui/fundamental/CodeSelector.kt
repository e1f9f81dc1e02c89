/*
 * Maps an item info to its code, for use as a selector function.
 */
package com.torlavia.stockplus.ui.fundamental

internal object CodeSelector : (FundamentalDetailViewModel.ItemInfo) -> String {
    override fun invoke(info: FundamentalDetailViewModel.ItemInfo) = info.code
}
