/*
 * Wraps a stock list and a nullable cursor string under the data key; data is null when that key
 * is absent, and stocks defaults to an empty list.
 */
package com.torlavia.stockplus.core.model.wics

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonKey

data class SectorsSectorCodeStocksResponse(@field:JsonKey("data") val data: Data? = null) : BaseResponse() {

    data class Data(
        @field:JsonKey("stocks")
        val stocks: List<Stock> = listOf(),
        @field:JsonKey("next_cursor")
        val nextCursor: String? = null
    )
}
