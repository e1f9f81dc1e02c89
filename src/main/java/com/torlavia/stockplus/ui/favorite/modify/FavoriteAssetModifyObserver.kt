/*
 * Collects debounced tickers while the fragment is at least in lifecycleState, and restarts
 * collection each time it comes back to that state. Each ticker is cached in the view model by
 * code. The first item with the same code gets its chart value, price and formatted texts
 * refreshed, and its index is posted to selectedIndexLiveData. When a USDT-market item exists and
 * the ticker is one of the two BTC pairs, that item's price text is rebuilt from both cached pair
 * prices.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import realtime.DefaultValueFormatter
import realtime.Ticker
import common.formatDecimal

internal suspend fun FavoriteAssetModifyFragment.observeFavoriteSettings(
    lifecycleState: Lifecycle.State,
    sharedFlow: SharedFlow<Ticker>,
    debounceTimeout: Long,
    fragment: FavoriteAssetModifyFragment,
) = repeatOnLifecycle(lifecycleState) {
    // Debounce works on the whole stream, not per code. A quick run of tickers for different codes
    // therefore delivers only the last one.
    sharedFlow.debounce(debounceTimeout)
        .collect { setting ->
            viewModelOf(fragment).apply {
                // The cache is written even when no item matches, so the USDT step below always
                // sees the newest BTC pair price.
                settingsCache[setting.code] = setting

                items.firstOrNull { item -> item.code == setting.code }?.also { asset ->
                    asset.chartValue = FavoriteAssetModifyViewModel.calculateChartValue(asset, setting.price)
                    asset.price = setting.price
                    asset.priceFormatted = (asset.formatter ?: DefaultValueFormatter).formatPrice(setting.price, false)
                    asset.volumeFormatted = (asset.formatter ?: DefaultValueFormatter).formatVolume(setting.tradeVolume, setting.tradeAmount, setting.price, null)
                    asset.changeFormatted = (asset.formatter ?: DefaultValueFormatter).formatChange(setting.changeAmount, setting.price, setting.scale)
                    // changeRate is taken as a fraction and scaled by 100, so 0.0123 is formatted
                    // as 1.23 with a percent sign.
                    asset.changeRateFormatted = "${formatDecimal(setting.changeRate * 100, 2)}%"
                    asset.change = setting.change

                    selectedIndexLiveData.value = asset.index
                }

                val isContainUsdt = items.map { it.marketCode }.contains("USDT")
                val isSameCode = setting.code == "CRIX.UPBIT.KRW-BTC" || setting.code == "CRIX.UPBIT.USDT-BTC"
                if (isContainUsdt) {
                    if (isSameCode) {
                        items.withIndex().find { item -> item.value.marketCode == "USDT" }?.let { indexedValue ->
                            val index = indexedValue.index
                            val item = indexedValue.value

                            // The USDT price is derived from the KRW-BTC / USDT-BTC ratio.
                            val krw = settingsCache["CRIX.UPBIT.KRW-BTC"]?.price
                            val usdt = settingsCache["CRIX.UPBIT.USDT-BTC"]?.price
                            // Nothing changes until both pairs have been cached at least once.
                            // With KRW 90000000 and USDT 65000, the text shows about 1384.6.
                            if (krw != null && usdt != null) {
                                // Only the text changes here, while the item's numeric price and
                                // chart value stay as they were.
                                item.priceFormatted = DefaultValueFormatter.formatPrice(krw.toDouble() / usdt, false)
                                selectedIndexLiveData.value = index
                            }
                        }
                    }
                }
            }
        }
}
