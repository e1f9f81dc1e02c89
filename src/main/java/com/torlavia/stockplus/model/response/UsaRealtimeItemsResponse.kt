package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.mergeTransportInfo

/*
 * 이용내역 응답 모델
 */
data class UsaRealtimeItemsResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Data
) : BaseResponse() {
    /**
     * The using and expired lists share one Item shape; "cursor" is a Long carried alongside them
     * for the caller to read.
     */
    data class Data(
        @mergeTransportInfo(ProtoBufTypeBuilder = "using")
        var using: List<Item>,

        @mergeTransportInfo(ProtoBufTypeBuilder = "expired")
        var expired: List<Item>,

        @mergeTransportInfo(ProtoBufTypeBuilder = "cursor")
        var cursor: Long
    )

    /**
     * The timestamps invalid_at, used_at and valid_at stay raw Strings here; any parsing into
     * times is left to callers.
     */
    data class Item(
        @mergeTransportInfo(ProtoBufTypeBuilder = "id")
        var id: Long,

        @mergeTransportInfo(ProtoBufTypeBuilder = "invalid_at")
        var invalidAt: String,

        @mergeTransportInfo(ProtoBufTypeBuilder = "name")
        var name: String,

        @mergeTransportInfo(ProtoBufTypeBuilder = "used_at")
        var usedAt: String,

        @mergeTransportInfo(ProtoBufTypeBuilder = "valid_at")
        var validAt: String,
    )
}
