/*
 * Fetches candles for a fixed code over the period index and maps each date to its trade price;
 * any thrown failure or null result yields an empty map.
 */
package com.torlavia.stockplus.ui.fundamental

/**
 * 캔들 데이터 로더 (실패 시 빈 맵)
 */
internal class CandleDateMapLoader(
    private val model: FundamentalDetailViewModel,
    private val index: Int,
) {
    suspend fun load(): Map<String, Double> {
        val result = runCatching {
            FundamentalDetailViewModel.chartApi(model).fetchCandles(
                code = "KRD020020008",
                chartPeriod = index,
                date = null,
                count = null,
            )
        }.getOrNull()
        val dates = result?.dates ?: emptyList()
        val prices = result?.tradePrices ?: emptyList()
        // zip stops at the shorter list, and a repeated date keeps its last price.
        return dates.zip(prices).toMap()
    }
}
