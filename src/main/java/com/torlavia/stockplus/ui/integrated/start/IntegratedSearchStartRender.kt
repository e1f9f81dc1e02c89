package com.torlavia.stockplus.ui.integrated.start

import common.AssetPriceFormatter
import common.CrixEvent
import o.Quote

/**
 * A crypto price tick: every market row of the tick's symbol shows the new price, formatted for
 * that row's asset; the rows are published once.
 */
internal fun IntegratedSearchStartFragment.renderRealtime(quote: Quote) {
    val viewModel = startViewModelForRender()
    var changed = false
    val newList = viewModel.marketItems.map { item ->
        if (item is IntegratedSearchStartViewModel.UiState.MarketItem && item.codeInfo.marketCode() == quote.symbol) {
            changed = true
            item.copy(priceText = AssetPriceFormatter.from(item.codeInfo).format(quote.price, false))
        } else {
            item
        }
    }
    if (changed) {
        viewModel.marketItems = newList
        viewModel.publishMarketItems()
    }
}

/** A crypto market-event update: kept per code, for the rows to show the asset's notices. */
internal fun IntegratedSearchStartFragment.renderNoticeList(event: CrixEvent) {
    startViewModelForRender().updateCrixEvents(event.code, event.events)
}
