package com.torlavia.stockplus.core.model.league

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.mergeTransportInfo

/**
 * Data defaults to an empty instance, so data and firms are never null even when the keys are
 * missing.
 */
data class RankingParticipateConclusionSmsFirmsResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Data = Data()
): BaseResponse() {
    data class Data(
        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "firms")
        var firms: List<SmsFirmItem> = emptyList()
    )
}
