package com.torlavia.stockplus.core.model.favorite

import com.torlavia.stockplus.core.model.detail.BuyLog
import o.mergeTransportInfo

data class GetFavoriteStocksBuyLogsResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "status") val status: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data") val data: Data? = null
) {
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "buy_logs") val buyLogList: List<BuyLog>? = null
    )
}
