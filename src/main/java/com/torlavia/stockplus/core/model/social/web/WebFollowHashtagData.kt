/*
 * Same layout as the other web payloads, but each string-keyed Data entry holds a hashtagKey, a
 * timestamp and an action.
 */
package com.torlavia.stockplus.core.model.social.web

import com.google.gson.annotations.SerializedName

data class WebFollowHashtagData (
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
        @field:SerializedName("hashtagKey")
        var hashtagKey: String,
        @JvmField
        @field:SerializedName("timestamp")
        var timestamp: Long,
        @JvmField
        @field:SerializedName("action")
        var action: String
    )
    {
        // Fields absent from the JSON keep these defaults: empty strings and a zero timestamp.
        constructor() : this("", 0L, "")
    }
}
