/*
 * Maps stake responses to a Stakes list item that is always marked visible, with one Stake per
 * response in input order.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.quotation.StakeResponse

fun List<StakeResponse>.toStakes() = DetailCompanyListItem.Stakes(
    shouldShow = true,
    stakes = map {
        // A missing one-year change becomes 0.0, so no data and no change look alike.
        DetailCompanyListItem.Stakes.Stake(
            representName = it.representName,
            groupSize = it.groupSize,
            sharesCount = it.sharesCount,
            sharesRate = it.sharesRate,
            shareRate1YearChange = it.shareRate1YearChange?.toDouble() ?: 0.0
        )
    }
)
