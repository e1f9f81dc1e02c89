/*
 * Wraps the badge list in a top-level data object, so readers reach it through
 * response.data.badges.
 */
package com.torlavia.stockplus.core.model.membership.badge

import o.JsonName as ApiField

data class ProfitKingBadgeResponse constructor(
        @field:ApiField(name = "data")
        val data: Data) {

    data class Data constructor(
            @field:ApiField(name = "badges")
            val badges: List<ProfitBadge>)
}
