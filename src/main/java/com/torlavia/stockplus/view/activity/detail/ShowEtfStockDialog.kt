/*
 * Fetches ETF holdings for the stock's code and shows them in a dialog when the result is
 * non-null, then hides the loading indicator.
 */
package com.torlavia.stockplus.view.activity.detail

import common.EtfStockDialogFragment
import common.StockItem

internal suspend fun showEtfStockDialog(activity: DetailActivity, stock: StockItem) {
    activity.etfRepository.fetchEtfStocks(
        stock.code
    )
        ?.let { notice ->
            EtfStockDialogFragment.newInstance(notice)
                .show(activity.supportFragmentManager, "dialog_samsung_etf_stock")
        }

    // Runs whether or not a notice came back, but is skipped if the fetch throws.
    activity.loadingIndicator.hide()
}
