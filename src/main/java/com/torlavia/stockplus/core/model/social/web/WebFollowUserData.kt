/*
 * Gson reads a WebMetaData header and an optional string-keyed map of Data entries; unlike the
 * blocked and profile payloads, spId here is a Long.
 */
package com.torlavia.stockplus.core.model.social.web

import com.google.gson.annotations.SerializedName

data class WebFollowUserData(
    @JvmField
    @field:SerializedName("metadata")
    var metadata: WebMetaData,
    @JvmField
    @field:SerializedName("data")
    var data: Map<String, Data>?
) {
    constructor() : this(WebMetaData(), null)

    data class Data(
        @JvmField
        @field:SerializedName("spUid")
        var spUid: String,
        @JvmField
        @field:SerializedName("spId")
        var spId: Long,
        @JvmField
        @field:SerializedName("timestamp")
        var timestamp: Long,
        @JvmField
        @field:SerializedName("action")
        var action: String
    )
    {
        // Defaults Gson keeps for absent fields: empty spUid and action, zero spId and timestamp.
        constructor() : this("", 0L, 0L, "")
    }
}
