package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Pairs a WebMetaData header with a map of Data entries. The map is nullable, so readers must
 * handle both a missing map and an empty one.
 */
data class WebBlockedUserData(
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Map<String, Data>?
) {
    constructor() : this(WebMetaData(), null)

    /**
     * spId is a String here, while WebFollowUserData.Data declares it as a Long.
     */
    data class Data(
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
        var spUid: String,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
        var spId: String,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
        var timestamp: Long,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
    {
        constructor() : this("", "", 0L, "")
    }
}
