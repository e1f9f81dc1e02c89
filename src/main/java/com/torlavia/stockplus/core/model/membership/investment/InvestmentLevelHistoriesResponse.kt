/*
 * Models a paged list of investment-level history records parsed from JSON, with each property
 * bound to the key named in its annotation. Data carries the paging state and the records, and
 * History is one record.
 */
package com.torlavia.stockplus.core.model.membership.investment

import java.math.BigDecimal
import o.JsonName as SerializedField

data class InvestmentLevelHistoriesResponse(
    @SerializedField(name = "data")
    val data: Data
) {
    /**
     * lastKey may be null, while hasNext is always present.
     */
    data class Data(
        @SerializedField(name = "lastKey")
        val lastKey: Long?,
        @SerializedField(name = "hasNext")
        val hasNext: Boolean,
        @SerializedField(name = "histories")
        val histories: List<History>
    )

    data class History(
        @SerializedField(name = "id")
        val id: Int,
        @SerializedField(name = "investmentLevelKey")
        val investmentLevelKey: String,
        @SerializedField(name = "userMemberships")
        val userMemberships: List<String>,
        @SerializedField(name = "achievedAmount")
        val achievedAmount: BigDecimal?,
        @SerializedField(name = "achievedType")
        val achievedType: String,
        @SerializedField(name = "createdAt")
        val createdAt: Long
    )
}
