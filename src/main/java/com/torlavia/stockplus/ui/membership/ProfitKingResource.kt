/*
 * Pairs each profit-king key with the award badge drawable shown for it.
 */
package com.torlavia.stockplus.ui.membership

import androidx.annotation.DrawableRes
import com.torlavia.stockplus.R

enum class ProfitKingResource(
    val key: String,
    @DrawableRes val badgeResourceId: Int
) {
    /**
     * Entry names and key suffixes differ here. ProfitKing1 carries profitKing-2 and ProfitKing2
     * carries profitKing-1, so code must find an entry by its key, not by its name or ordinal.
     */
    ProfitKing1(
        key = "profitKing-2",
        badgeResourceId = R.drawable.img_award_1
    ),

    ProfitKing2(
        key = "profitKing-1",
        badgeResourceId = R.drawable.img_award_2
    ),

    ProfitKing3(
        key = "profitKing-3",
        badgeResourceId = R.drawable.img_award_3
    )
}
