package com.torlavia.stockplus.ui.cs

class CallCenterActivity {
    /**
     * Loads data from the StockApiService getSimpleData API.
     */
    suspend fun loadData(): Any? {
        return loadSimpleData()
    }

    /**
     * Loads simple data returned by getSimpleData in StockApiService.
     */
    suspend fun loadSimpleData(): Any? = stockApiService.getSimpleData("")
}
