/*
 * After a 100 ms pause, recomputes every coin item's converted price from the given multiplier. It
 * then rebuilds the UI list as the top items, a section title, the exchange selector, the sort bar
 * and the coin rows.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun MarketTrendCryptoCurrencyFragment.updateCustomInfoPrices(percent: Double?) {
    delay(100L)
    val model = viewModel
    // 코인 아이템의 환산 가격 업데이트
    percent.let { base ->
        for(i in model.cryptoItems.indices) {
            // A null percent clears convertedPrice on every item. Otherwise price 2.0 with percent
            // 1.5 gives 3.0.
            model.cryptoItems[i] = model.cryptoItems[i].copy(
                convertedPrice = base?.let { model.cryptoItems[i].price * it },
            )
        }
    }
    model.uiState.update {
        it.copy(
            items = model.topItems + listOf(
                MarketTrendCryptoCurrencyListItem.SectionTitle,
                MarketTrendCryptoCurrencyListItem.ExchangeSelector(
                    MarketTrendCryptoCurrencyViewModel.EXCHANGES.toList(),
                    MarketTrendCryptoCurrencyViewModel.EXCHANGES.indexOf(model.selectedExchange),
                ),
                MarketTrendCryptoCurrencyListItem.SortBar(
                    model.isSortDescending,
                    model.sortType
                )
            ) + model.cryptoItems
        )
    }
}


const val UPBIT_INSTALL_GRAPH_URL = "https://static.exchange-app.example/install_img/exchange%s.png"
