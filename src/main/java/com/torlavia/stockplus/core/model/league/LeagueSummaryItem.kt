/*
 * Unannotated summary row for one league: names, trade count, cumulative rate, rank and value.
 */
package com.torlavia.stockplus.core.model.league

data class LeagueSummaryItem(
    //리그명
    val name: String,
    val shortName: String,

    //거래횟수
    val transactionCount: Int,
    //누적 수익률
    val rate: Double,
    val rank: Int,
    val value: Long
)
