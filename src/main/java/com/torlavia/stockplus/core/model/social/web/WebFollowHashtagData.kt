package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Same layout as WebBlockedUserData, but each entry is keyed by hashtag rather than by user. data
 * may be null.
 */
data class WebFollowHashtagData (
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Map<String, Data>?
) {
    constructor() : this(WebMetaData(), null)

    /**
     * Identifies the hashtag only by hashtagKey, with no user id fields.
     */
    data class Data(
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "hashtagKey")
        var hashtagKey: String,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
        var timestamp: Long,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
    {
        constructor() : this("", 0L, "")
    }
}
