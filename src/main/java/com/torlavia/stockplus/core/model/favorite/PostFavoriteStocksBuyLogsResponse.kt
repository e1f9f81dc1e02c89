package com.torlavia.stockplus.core.model.favorite

import com.torlavia.stockplus.core.model.detail.BuyLog
import o.mergeTransportInfo

data class PostFavoriteStocksBuyLogsResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "status") val status: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data") val data: Data? = null
) {
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "buy_log") val buyLog: BuyLog? = null
    )
}
