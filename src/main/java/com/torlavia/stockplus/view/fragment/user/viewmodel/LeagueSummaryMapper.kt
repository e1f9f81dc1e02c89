/*
 * Converts a League into a LeagueSummaryItem, copying its names and the user's earning figures.
 */
package com.torlavia.stockplus.view.fragment.user.viewmodel

import com.torlavia.stockplus.core.model.league.League
import com.torlavia.stockplus.core.model.league.LeagueSummaryItem

internal object LeagueSummaryMapper : (League) -> LeagueSummaryItem {
    /**
     * A null userEarning gives zero count, rate, rank and value rather than failing.
     */
    override fun invoke(it: League) = LeagueSummaryItem(
        name = it.name,
        shortName = it.shortName,
        transactionCount = it.userEarning?.transactionCount ?: 0,
        rate = it.userEarning?.rate ?: 0.0,
        rank = it.userEarning?.rank ?: 0,
        value = it.userEarning?.value ?: 0L
    )
}
