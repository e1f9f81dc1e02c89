/*
 * Gson-mapped response extending BaseResponse, whose data object holds a list of firms.
 */
package com.torlavia.stockplus.core.model.league

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class RankingParticipateConclusionSmsFirmsResponse(
    @SerializedName("data")
    var data: Data = Data()
): BaseResponse() {
    /**
     * Every parameter has a default, so an absent data or firms key gives an empty object or an
     * empty list rather than null.
     */
    data class Data(
        @JvmField
        @SerializedName("firms")
        var firms: List<SmsFirmItem> = emptyList()
    )
}
