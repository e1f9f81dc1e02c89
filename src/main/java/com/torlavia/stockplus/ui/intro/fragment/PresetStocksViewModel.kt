/*
 * Fetches stock, index and coin data once, on creation, and publishes the response's data through
 * read-only LiveData; the preset list is one object exposed under a mutable and a read-only name.
 */
package com.torlavia.stockplus.ui.intro.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.StockData
import o.StockRepository

class PresetStocksViewModel @Inject constructor(
    private val repository: StockRepository
) : ViewModel() {

    private val mutableStockData = MutableLiveData<StockData>()
    val presetStocks: MutableLiveData<List<PresetStockItemType>> = MutableLiveData(mutableListOf())
    /**
     * Same instance as presetStocks, so values set there reach these observers.
     */
    val presetStocksLive: LiveData<List<PresetStockItemType>> = presetStocks
    val stockData: LiveData<StockData> = mutableStockData

    init {
        // Failed requests and empty responses leave stockData unchanged.
        viewModelScope.launch {
            val items = runCatching {
                repository.fetchStocks("stock,index,coin")
            }.getOrNull() ?: return@launch
            val item = items.data ?: return@launch
            // Assigning value directly relies on viewModelScope running on the main thread.
            mutableStockData.value = item
        }
    }
}
