package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Pairs a WebMetaData header with a map of Data entries. The map is nullable, so readers must
 * handle both a missing map and an empty one.
 */
data class WebBlockedUserData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Map<String, Data>?
) {
    /**
     * spId is a String here, while WebFollowUserData.Data declares it as a Long.
     */
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
        var spUid: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
        var spId: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
        var timestamp: Long,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
}
