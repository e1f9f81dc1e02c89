package com.torlavia.stockplus.feature.aifinder

import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort
import o.AIFinderItem

/**
 * The order of the AI finder rows under this sort: highest score or change first. Rating has no
 * score on the row, so its comparator keeps the order the server sent (the All finder's default
 * order is Rating); sortWith is stable.
 */
val AIFinderSort.comparator: Comparator<AIFinderItem>
    get() = when (this) {
        AIFinderSort.FundamentalScore -> compareByDescending { it.fundamentalScore }
        AIFinderSort.FundamentalScoreChange -> compareByDescending { it.fundamentalScoreChange }
        AIFinderSort.DemandScoreChange -> compareByDescending { it.demandScoreChange }
        AIFinderSort.Rating -> Comparator { _, _ -> 0 }
    }
