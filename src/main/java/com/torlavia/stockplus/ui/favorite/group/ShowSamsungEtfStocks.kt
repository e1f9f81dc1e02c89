/*
 * Fetches the stock list for an ETF item's asset code and, when the repository returns a non-null
 * result, shows it in a dialog on the child fragment manager.
 */
package com.torlavia.stockplus.ui.favorite.group

import common.SamsungEtfStockDialog

internal suspend fun FavoriteAssetGroupFragment.showSamsungEtfStocks(
    item: FavoriteAssetGroupListItem.SamsungEtf
) {
    val samsungEtfRank = this.samsungEtfStockRepository.fetchStocks(
        item.asset.code()
    )
    if (samsungEtfRank != null) {
        SamsungEtfStockDialog.newInstance(samsungEtfRank).show(childFragmentManager, "dialog_samsung_etf_stock")
    }
}
