package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.data.league.Investment
import annotation.FieldKey

/**
 * Investment detail with its conclusions, both read from the nested "data" object.
 */
data class RankingInvestmentsResponse(
    @FieldKey(name = "data")
    val data: Data
) : BaseResponse() {
    data class Data(
        @FieldKey(name = "investment")
        val investment: Investment,
        @FieldKey(name = "conclusions")
        val conclusions: List<Conclusion>
    )
}
