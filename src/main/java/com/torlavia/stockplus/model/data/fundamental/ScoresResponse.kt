/*
 * Carries a list of fundamental summaries under the JSON key "data" on top of the shared base
 * response, defaulting to null.
 */
package com.torlavia.stockplus.model.data.fundamental

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class ScoresResponse(
    @JvmField
    @SerializedName("data")
    var data: List<FundamentalsSummaryResponse.FundamentalSummary>? = null
) : BaseResponse()
