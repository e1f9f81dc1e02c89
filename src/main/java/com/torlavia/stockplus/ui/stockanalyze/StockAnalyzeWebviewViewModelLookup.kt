/*
 * Requests data from the model's stock analysis repository with the current time and the model's
 * targetId, returning whatever request returns.
 */
package com.torlavia.stockplus.ui.stockanalyze

import o.TimeProvider

internal class StockAnalyzeWebviewViewModelLookup(private val model: StockAnalyzeWebviewViewModel) {

    suspend fun load(): Any? {
        val repository = StockAnalyzeWebviewViewModel.getStockAnalyzeRepository(model)
        val jSONObject = TimeProvider.currentTime()
        val l = model.targetId
        return repository.request(jSONObject, l)
    }

}
