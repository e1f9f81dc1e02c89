package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.user.User
import com.torlavia.stockplus.model.data.league.Investment
import annotation.FieldKey

/**
 * Here the total closed count arrives separately, so it can differ from the size of the closed
 * list returned alongside it.
 */
data class RankingUsersInvestmentsResponse(
    @FieldKey(name = "data")
    val data: Data
) : BaseResponse() {
    data class Data(
        @FieldKey(name = "user")
        val user: User,
        @FieldKey(name = "opened_investments")
        val openedInvestments: List<Investment>,
        @FieldKey(name = "total_closed_investments_count")
        val totalClosedInvestmentsCount: Int,
        @FieldKey(name = "closed_investments")
        val closedInvestments: List<Investment>
    )
}
