/*
 * A suspending fragment extension that passes the price straight to refreshPrice.
 */
package com.torlavia.stockplus.view.fragment.detail

private suspend fun DetailOrderbookFragment.refreshPriceOnce(price: Double) {
  refreshPrice(price)
}
