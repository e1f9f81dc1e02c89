package com.torlavia.stockplus.ui.detail.info.summary

import com.torlavia.stockplus.model.data.SamsungEtfStockResponse

class DetailSummaryViewModel() {

    /**
     * The body is empty, so every call, including with null data, changes nothing.
     */
    suspend fun updateCustomInfoIndex(
        etfStockData : SamsungEtfStockResponse.Data?
    ) {

    }
}
