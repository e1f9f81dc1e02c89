/*
 * Reads the current sector code from the view model and fetches that sector's index closes for the
 * period index, keyed by date; failures propagate to the caller, and a repeated date keeps its
 * last close.
 */
package com.torlavia.stockplus.ui.fundamental

/**
 * 업종 지수 로더
 */
internal class SectorIndexLoader(
    private val model: FundamentalDetailViewModel,
    private val index: Int,
) {
    suspend fun load(): Map<String, Double> {
        val sectorCode = FundamentalDetailViewModel.sectorMap(model).value.code
        val items = FundamentalDetailViewModel.chartApi(model).fetchSectorIndices(
            sectorCode = sectorCode,
            chartPeriod = index,
        )
        return items.associate { it.date to it.closingPrice }
    }
}
