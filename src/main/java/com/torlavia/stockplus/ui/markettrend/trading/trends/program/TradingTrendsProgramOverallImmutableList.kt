/*
 * Turns one market-overview snapshot into the row items a list shows, using the view model's own
 * mapping. Calling the instance runs the mapping and returns the rows as a read-only list.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import common.ProgramTrendItem as TradingTrendsProgramOverallRowItem

/**
 * 시장종합 아이템 Mapper
 */
private data class TradingTrendsProgramOverallImmutableList(
    private val viewModel: TradingTrendsProgramOverallViewModel,
    private val overall: TradingTrendsProgramOverall
) {

    suspend operator fun invoke(scope: CoroutineScope): ImmutableList<TradingTrendsProgramOverallRowItem> {
        // The view model builds the rows, and toImmutableList hands them back as an ImmutableList
        // so the receiver cannot add or remove rows.
        return viewModel.toOverallItems(overall).toImmutableList()
    }
}
