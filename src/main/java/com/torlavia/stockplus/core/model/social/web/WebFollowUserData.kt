package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Follow list with nullable data. Callers must treat a null map separately from an empty one.
 */
data class WebFollowUserData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Map<String, Data>?
) {
    /**
     * spId is a Long here, unlike the String in the blocked-user and profile models, so the two do
     * not convert directly.
     */
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
        var spUid: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
        var spId: Long,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
        var timestamp: Long,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
}
