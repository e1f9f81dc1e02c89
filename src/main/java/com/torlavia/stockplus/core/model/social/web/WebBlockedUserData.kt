/*
 * Gson maps a JSON object into a WebMetaData header and an optional map of Data entries, keyed by
 * string, each with spUid, spId, timestamp and action.
 */
package com.torlavia.stockplus.core.model.social.web

import com.google.gson.annotations.SerializedName

data class WebBlockedUserData(
    @JvmField
    @field:SerializedName("metadata")
    var metadata: WebMetaData,
    @JvmField
    @field:SerializedName("data")
    var data: Map<String, Data>?
) {
    /**
     * Gson calls this constructor, so a missing data field stays null.
     */
    constructor() : this(WebMetaData(), null)

    data class Data(
        @JvmField
        @field:SerializedName("spUid")
        var spUid: String,
        @JvmField
        @field:SerializedName("spId")
        var spId: String,
        @JvmField
        @field:SerializedName("timestamp")
        var timestamp: Long,
        @JvmField
        @field:SerializedName("action")
        var action: String
    )
    {
        constructor() : this("", "", 0L, "")
    }
}
