package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.league.DailyEarning
import com.torlavia.stockplus.core.model.league.League
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.user.User
import com.torlavia.stockplus.model.data.league.Investment
import annotation.FieldKey

/**
 * Earnings view of one user: daily earnings, leagues, and investments split into opened and closed
 * lists, each under its own key.
 */
data class RankingUsersEarningsResponse(
    @FieldKey(name = "data")
    val data: Data
) : BaseResponse() {
    data class Data(
        @FieldKey(name = "user")
        val user: User,
        @FieldKey(name = "daily_earning")
        val dailyEarning: List<DailyEarning>,
        @FieldKey(name = "leagues")
        val leagues: List<League>,
        @FieldKey(name = "opened_investments")
        val openedInvestments: List<Investment>,
        @FieldKey(name = "closed_investments")
        val closedInvestments: List<Investment>
    )
}
