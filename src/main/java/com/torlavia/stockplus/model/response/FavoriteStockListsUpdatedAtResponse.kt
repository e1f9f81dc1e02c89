/*
 * Carries the time the favorite stock lists were last updated, both as text and as a Long
 * timestamp, inside a BaseResponse.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ServerField

data class FavoriteStockListsUpdatedAtResponse(
    @JvmField
    @ServerField("data")
    var data: Data,
) : BaseResponse() {
    constructor() : this(Data())


    data class Data(
        @JvmField
        @ServerField("favorite_list_updated_at")
        var favoriteListUpdatedAt: String,

        @JvmField
        @ServerField("favorite_list_updated_at_timestamp")
        var favoriteListUpdatedAtTimestamp: Long,
    )
    {
        // Defaults to an empty string and a zero timestamp, so a blank response still has non-null
        // values.
        constructor() : this("", 0L)
    }
}
