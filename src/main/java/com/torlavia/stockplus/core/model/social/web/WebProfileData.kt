/*
 * Unlike the map-based payloads, data here is a single optional Data object with spUid, spId and
 * action, and no timestamp.
 */
package com.torlavia.stockplus.core.model.social.web

import com.google.gson.annotations.SerializedName

data class WebProfileData(
    @JvmField
    @field:SerializedName("metadata")
    var metadata: WebMetaData,
    @JvmField
    @field:SerializedName("data")
    var data: Data?
) {
    /**
     * A missing data field stays null, so Kotlin callers must null-check it before use.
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
        @field:SerializedName("action")
        var action: String
    )
    {
        constructor() : this("", "", "")
    }
}
