/*
 * Holds the user's home dashboard response: a required user plus counts, points, an optional
 * follow, a nested deposit holder and an optional earnings list, with every field except user
 * given a default.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.user.Follow
import com.torlavia.stockplus.core.model.user.User
import o.JsonName

/**
 * Only user has no default and must be supplied; the earnings list is bound to the dashboards key,
 * not a key matching its property name.
 */
class UserHomeDashboard(
    @field:JsonName("user") val user: User,
    @field:JsonName("using_user_items_count") val usingUserItemsCount: Int = 0,
    @field:JsonName("follow") val follow: Follow? = null,
    @field:JsonName("follow_available_count") val followAvailableCount: Int = 0,
    @field:JsonName("usable_point") val usablePoint: Int = 0,
    @field:JsonName("usable_deposit") val usableDeposit: UsableDeposit? = null,
    @field:JsonName("stock_memo_count_string") val stockMemoCountString: String? = null,
    @field:JsonName("followees_count") val followeesCount: Int = 0,
    @field:JsonName("bookmarks_count") val bookmarksCount: Int = 0,
    @field:JsonName("dashboards") val investmentEarningList: List<InvestmentEarning>? = null
) {
    /**
     * Wraps a single deposit amount under the DIGGING_STOCK key, defaulting to 0.
     */
    class UsableDeposit(
        @field:JsonName("DIGGING_STOCK") val diggingStock: Int = 0
    )
}
