/*
 * Handles a conversion-currency change event. It acts only when the event comes from the view
 * model's conversion source. It then picks the currency, applies it to the app and to every asset
 * row's profit, refreshes prices and resubmits the list.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.util.upbit.ConversionCurrency

internal suspend fun FavoriteAssetGroupViewModel.currencyRefresh(event: Profit.ConversionCurrencyChangedEvent) {
    val eventKRW = event.from
    // Events from any other source are ignored, so rows and prices stay unchanged.
    if (eventKRW == FavoriteAssetGroupViewModel.conversionFrom()) {
        // 설정의 통화를 구분하여 가격의 통화 표시를 변경합니다.
        val listItems = this.listItems
        // Falls back to KRW whenever conversion is disabled in the app currency settings.
        val appCurrency = if (getAppCurrency()
                .isConversionEnabled()
        ) {
            Profit.conversionCurrencyOf(
                FavoriteAssetGroupViewModel.conversionFrom()
            )
        } else {
            ConversionCurrency.KRW
        }
        getAppCurrency().setConversionCurrency(
            appCurrency
        )
        listItems.forEachIndexed { index, item ->
            if (item is FavoriteAssetGroupListItem.AssetListItem) {
                val assetItemViewState = item.viewState
                assetItemViewState.profit.setConversionCurrency(
                    if (getAppCurrency().isConversionEnabled()) {
                        Profit.conversionCurrencyOf(
                            FavoriteAssetGroupViewModel.conversionFrom()
                        )
                    } else {
                        ConversionCurrency.KRW
                    }
                )
                // Each asset row is replaced by a copy that holds the same view state object,
                // which was just updated.
                listItems[index] = item.copy(
                    viewState = assetItemViewState
                )
            }
        }
        refreshPrices()
        submitListItems()
    }
}
