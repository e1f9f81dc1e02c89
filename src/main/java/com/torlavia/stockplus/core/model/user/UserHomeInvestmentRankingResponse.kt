/*
 * Models a ranking payload as nested data classes: the response holds a ranking type, a required
 * list of daily rates, and nullable lists of leagues and of opened and closed investments. Each
 * property's backing field carries a FieldKey annotation with a snake_case key that differs from
 * the camelCase property name. The types only hold values; Investment alone adds mutable state.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonName as FieldKey

/**
 * The leagues and investment lists are nullable, so readers must handle null; dailyEarning is not
 * nullable.
 */
data class UserHomeInvestmentRankingResponse(
    @field:FieldKey("ranking_type") val rankingType: String,
    @field:FieldKey("daily_earning") val dailyEarning: List<DailyEarning>,
    @field:FieldKey("leagues") val leagues: List<League>?,
    @field:FieldKey("opened_investments") val openedInvestments: List<Investment>?,
    @field:FieldKey("closed_investments") val closedInvestments: List<Investment>?
) {

    data class DailyEarning(
        @field:FieldKey("rate") val rate: Double,
        @field:FieldKey("date") val date: String
    )

    /**
     * Only winnings and userEarning may be null here.
     */
    data class League(
        @field:FieldKey("name") val name: String,
        @field:FieldKey("start_date") val startDate: String,
        @field:FieldKey("end_date") val endDate: String,
        @field:FieldKey("league_type") val leagueType: String,
        @field:FieldKey("calculated_at") val calculatedAt: String,
        @field:FieldKey("short_name") val shortName: String,
        @field:FieldKey("winnings") val winnings: Int?,
        @field:FieldKey("user_earning") val userEarning: UserEarning?
    )

    /**
     * Only changedRank is nullable.
     */
    data class UserEarning(
        @field:FieldKey("rate") val rate: Double,
        @field:FieldKey("date") val date: String,
        @field:FieldKey("transaction_count") val transactionCount: Int,
        @field:FieldKey("rank") val rank: Int,
        @field:FieldKey("changed_rank") val changedRank: Int?,
        @field:FieldKey("value") val value: Int
    )

    data class Investment(
        @field:FieldKey("id") val id: Int,
        @field:FieldKey("kor_name") val korName: String,
        @field:FieldKey("code") val code: String,
        @field:FieldKey("position_state") val positionState: String,
        @field:FieldKey("buy_qty") val buyQty: Double,
        @field:FieldKey("sell_qty") val sellQty: Double,
        @field:FieldKey("hold_qty") val holdQty: Double,
        @field:FieldKey("buy_amount") val buyAmount: Double,
        @field:FieldKey("sell_amount") val sellAmount: Double,
        @field:FieldKey("avg_buy_price") val avgBuyPrice: Double,
        @field:FieldKey("avg_sell_price") val avgSellPrice: Double,
        @field:FieldKey("last_invested") val lastInvested: String,
        @field:FieldKey("created_at") val createdAt: String
    ) {

        // It is declared in the body, not the constructor, so equals, hashCode, copy and toString
        // ignore it; it starts false.
        var isEtfStock: Boolean = false

        // Also outside the constructor, so copy() resets it to 0.0.
        var tradePrice: Double = 0.0
    }
}
