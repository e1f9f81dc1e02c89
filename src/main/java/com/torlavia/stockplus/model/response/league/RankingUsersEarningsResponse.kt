/*
 * Models a reply about one user's league standing: the user, daily earnings, leagues, and
 * investments split into opened and closed lists. Every field has a default, so both classes can
 * be built with no arguments. JSON values can then be assigned to the public mutable fields.
 */
package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.league.DailyEarning
import com.torlavia.stockplus.core.model.league.League
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.user.User
import com.torlavia.stockplus.model.data.league.Investment
import o.JsonKey as FieldKey

data class RankingUsersEarningsResponse(
    @FieldKey(name = "data")
    @JvmField var data: Data = Data()
) : BaseResponse() {
    data class Data(
        @FieldKey(name = "user")
        @JvmField var user: User = User(),
        @FieldKey(name = "daily_earning")
        @JvmField var dailyEarning: List<DailyEarning> = emptyList(),
        @FieldKey(name = "leagues")
        @JvmField var leagues: List<League> = emptyList(),
        @FieldKey(name = "opened_investments")
        @JvmField var openedInvestments: List<@JvmSuppressWildcards Investment> = emptyList(),
        @FieldKey(name = "closed_investments")
        @JvmField var closedInvestments: List<@JvmSuppressWildcards Investment> = emptyList()
    )
}
