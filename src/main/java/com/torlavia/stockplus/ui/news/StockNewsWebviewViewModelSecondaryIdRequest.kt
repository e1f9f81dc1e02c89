/*
 * run() gets the view model's IdRepository through a static accessor and returns the result of its
 * secondary request for the stored value.
 */
package com.torlavia.stockplus.ui.news

import common.IdRepository

internal class StockNewsWebviewViewModelSecondaryIdRequest(private val model: StockNewsWebviewViewModel, private val value: Long) {
    suspend fun run(): Any? {
        val repository: IdRepository = StockNewsWebviewViewModel.accessIdRepository(model)
        return repository.runSecondaryRequest(value)
    }
}
