package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Same layout as WebBlockedUserData, but each entry is keyed by hashtag rather than by user. data
 * may be null.
 */
data class WebFollowHashtagData (
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Map<String, Data>?
) {
    /**
     * Identifies the hashtag only by hashtagKey, with no user id fields.
     */
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "hashtagKey")
        var hashtagKey: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
        var timestamp: Long,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
}
