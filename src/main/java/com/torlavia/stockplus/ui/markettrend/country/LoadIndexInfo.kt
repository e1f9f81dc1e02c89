/*
 * Fetches one fixed index and hands it to the model's updater, returning the updater's result.
 */
package com.torlavia.stockplus.ui.markettrend.country

private suspend fun loadIndexInfo(
    model: MarketTrendCountryViewModel
): Any? {
    val updater = model.indexUpdater
    val repository = model.indexRepository

    return updater.update(repository.getIndex("KRD020040006"), false)
}
