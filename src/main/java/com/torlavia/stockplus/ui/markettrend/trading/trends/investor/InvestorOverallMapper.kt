/*
 * Turns investor overall models into view-model items, drops any null results and returns an
 * immutable list.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall
import kotlinx.collections.immutable.toImmutableList

internal fun mapInvestorOverall(overalls: List<TradingTrendsInvestorOverall>) =
    overalls.mapNotNull { overall ->
        overall.toOverallItem()
    }.toImmutableList()

private fun TradingTrendsInvestorOverall.toOverallItem() = TradingTrendsInvestorOverallViewModel.overallItemOf(this)
