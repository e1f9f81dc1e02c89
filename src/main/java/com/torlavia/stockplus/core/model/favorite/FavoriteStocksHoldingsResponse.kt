package com.torlavia.stockplus.core.model.favorite

import com.torlavia.stockplus.core.model.detail.HoldingInfo
import o.mergeTransportInfo

/**
 * data defaults to null, so a response with only status still builds; read status before using
 * data.
 */
data class FavoriteStocksHoldingsResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "status") val status: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data") val data: Data? = null
) {
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "holding") val holding: HoldingInfo?
    )
}
