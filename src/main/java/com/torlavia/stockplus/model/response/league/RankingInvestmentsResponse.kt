/*
 * Models a reply whose "data" object pairs one Investment with a list of Conclusion entries, each
 * bound to its JSON key by FieldKey.
 */
package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.data.league.Investment
import o.JsonKey as FieldKey

data class RankingInvestmentsResponse(
    @FieldKey(name = "data")
    @JvmField var data: Data = Data()
) : BaseResponse() {
    data class Data(
        @JvmField
        @FieldKey(name = "investment")
        var investment: Investment,
        @JvmField
        @FieldKey(name = "conclusions")
        var conclusions: List<Conclusion>
    )
    {
        /**
         * This empty constructor lets the outer data field default to Data().
         */
        constructor() : this(Investment(), emptyList())
    }
}
