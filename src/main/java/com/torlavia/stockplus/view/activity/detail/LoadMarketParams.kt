/*
 * Bundles the current MarketDetail UI state with the trade parameters and a price into a
 * ParamsLoaded event.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.view.activity.detail.DetailViewModel.Events
import com.torlavia.stockplus.view.activity.detail.DetailViewModel.MarketParams
import common.MarketDetail

suspend fun loadMarketParams(model: DetailViewModel, params: TradeParams, price: Double) {
    // Does nothing unless the UI state is currently a MarketDetail.
    val base = model.uiStateFlow.value as? MarketDetail ?: return
    model.eventsFlow.emit(Events.ParamsLoaded(MarketParams(base, params, price)))
}
