package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Follow list with nullable data. Callers must treat a null map separately from an empty one.
 */
data class WebFollowUserData(
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Map<String, Data>?
) {
    constructor() : this(WebMetaData(), null)

    /**
     * spId is a Long here, unlike the String in the blocked-user and profile models, so the two do
     * not convert directly.
     */
    data class Data(
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
        var spUid: String,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
        var spId: Long,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
        var timestamp: Long,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
    {
        constructor() : this("", 0L, 0L, "")
    }
}
