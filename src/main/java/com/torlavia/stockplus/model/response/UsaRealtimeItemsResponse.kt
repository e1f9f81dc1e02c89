/*
 * Gson reply listing usage history: under data, entries are split into using and expired lists
 * with a Long cursor, and each entry is an Item with an id, a name and invalid_at, used_at and
 * valid_at values held as strings.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

/*
 * 이용내역 응답 모델
 */
data class UsaRealtimeItemsResponse(
    @JvmField
    @SerializedName("data")
    var data: Data
) : BaseResponse() {
    constructor() : this(Data())

    data class Data(
        @JvmField
        @SerializedName("using")
        var using: List<Item>,

        @JvmField
        @SerializedName("expired")
        var expired: List<Item>,

        @JvmField
        @SerializedName("cursor")
        var cursor: Long
    )
    {
        // Defaults to two empty lists and cursor 0, so Gson leaves no list null when its key is
        // missing.
        constructor() : this(emptyList(), emptyList(), 0L)
    }

    data class Item(
        @JvmField
        @SerializedName("id")
        var id: Long,

        @JvmField
        @SerializedName("invalid_at")
        var invalidAt: String,

        @JvmField
        @SerializedName("name")
        var name: String,

        @JvmField
        @SerializedName("used_at")
        var usedAt: String,

        @JvmField
        @SerializedName("valid_at")
        var validAt: String,
    )
    {
        constructor() : this(0L, "", "", "", "")
    }
}
