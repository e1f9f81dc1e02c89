package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.mergeTransportInfo

/*
 * 이용내역 응답 모델
 */
data class UsaRealtimeItemsResponse(
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Data
) : BaseResponse() {
    constructor() : this(Data())

    /**
     * The using and expired lists share one Item shape; "cursor" is a Long carried alongside them
     * for the caller to read.
     */
    data class Data(
        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "using")
        var using: List<Item>,

        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "expired")
        var expired: List<Item>,

        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "cursor")
        var cursor: Long
    )
    {
        constructor() : this(emptyList(), emptyList(), 0L)
    }

    /**
     * The timestamps invalid_at, used_at and valid_at stay raw Strings here; any parsing into
     * times is left to callers.
     */
    data class Item(
        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "id")
        var id: Long,

        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "invalid_at")
        var invalidAt: String,

        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "name")
        var name: String,

        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "used_at")
        var usedAt: String,

        @JvmField
        @mergeTransportInfo(ProtoBufTypeBuilder = "valid_at")
        var validAt: String,
    )
    {
        constructor() : this(0L, "", "", "", "")
    }
}
