/*
 * Maps a favorite group to a profit type by checking conditions in order, so the first match wins.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup

enum class ProfitType {
    Unknown,
    Normal,
    Recent,
    Holding,
    RealTimeSyncHolding,
    UpbitHolding;

    companion object {
        fun fromGroup(group: FavoriteGroup?): ProfitType {
            return when {
                group == null -> Unknown
                // Because this check comes first, an upbit securities-holding group becomes
                // UpbitHolding.
                group.securityFirmKey == "upbit" -> UpbitHolding
                group.type == PageGroupInterface.Type.SecuritiesHolding -> {
                    if (group.isRealtimeSyncEnabled) RealTimeSyncHolding else Holding
                }

                // Id -2 gives Recent only if no earlier check matched.
                group.id == -2L -> Recent
                else -> Normal
            }
        }
    }
}
