package com.torlavia.stockplus.model.data

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.wics.Stock
import o.FieldName

/**
 * Models a response whose data wraps a list of Stock entries tagged etf_stocks; data has no
 * default.
 */
data class SamsungEtfStockResponse(
    @FieldName("data")
    val data: Data
) : BaseResponse() {

    data class Data(
        @FieldName("etf_stocks")
        val etfStocks: List<Stock>
    )
}
