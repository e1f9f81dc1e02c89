/*
 * Maps an item info to its representative, for use as a selector function.
 */
package com.torlavia.stockplus.ui.fundamental

internal object RepresentativeSelector : (FundamentalDetailViewModel.ItemInfo) -> String {
    override fun invoke(info: FundamentalDetailViewModel.ItemInfo) = info.representative
}
