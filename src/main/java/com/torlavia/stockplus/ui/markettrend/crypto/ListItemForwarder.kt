/*
 * Adapts the fragment's applyListItem into a list consumer that applies every item in list order.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

/**
 * list[MarketTrendCryptoCurrencyListItem]의 각 항목을 applyListItem으로 전달하는 함수형 컴포넌트
 */
class ListItemForwarder(
    private val fragment: MarketTrendCryptoCurrencyFragment
) : (List<MarketTrendCryptoCurrencyListItem>) -> Unit {
    override fun invoke(list: List<MarketTrendCryptoCurrencyListItem>) {
        // An empty list applies nothing.
        list.forEach { item ->
            MarketTrendCryptoCurrencyFragment.applyListItem(fragment, item)
        }
    }
}
