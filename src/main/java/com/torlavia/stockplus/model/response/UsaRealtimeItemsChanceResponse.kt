package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.mergeTransportInfo

/*
 * 실시간 차트 데이터 사용 가능 여부 응답 모델
 */
data class UsaRealtimeItemsChanceResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Data
) : BaseResponse() {
    /**
     * Holds "capacity" as an Int and "chance" as a Boolean; both are non-null, so each must be
     * present.
     */
    data class Data(
        @mergeTransportInfo(ProtoBufTypeBuilder = "capacity")
        var capacity: Int,

        @mergeTransportInfo(ProtoBufTypeBuilder = "chance")
        var chance: Boolean

    )
}
