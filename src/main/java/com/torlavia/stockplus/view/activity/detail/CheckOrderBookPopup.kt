/*
 * When the loaded stock trades in Korea and the order book child tab is selected, this hands
 * handleOrderBookTooltip a dismiss callback and a tooltip callback.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import common.StockLoaded

private suspend fun DetailActivity.checkOrderBookPopup() {
    (viewModel.stockState.value as? StockLoaded)?.let {
        if (ExchangeCountry.KOREA == it.exchangeCountry
            && childTabViewModel.childTabState.value.selectedTab == DetailChildTab.ORDERBOOK
        ) {
            // This is read once, so both callbacks share one snapshot even if the popup changes
            // before they run.
            val wasShowing = popup?.isShowing == true
            handleOrderBookTooltip(
                DismissPopupLambda(wasShowing, this@checkOrderBookPopup),
                TooltipLambda(wasShowing, this@checkOrderBookPopup),
            )
        }
    }
}
