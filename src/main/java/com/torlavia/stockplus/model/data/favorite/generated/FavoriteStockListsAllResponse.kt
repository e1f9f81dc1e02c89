/*
 * Bundles an integer list_limit_size with three required FavoriteGroup lists, kept apart under the
 * lists, hold_lists and crix_hold_lists keys.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import o.JsonFieldName

data class FavoriteStockListsAllResponse(
    @JsonFieldName("list_limit_size")
    val listLimitSize: Int,
    @JsonFieldName("lists")
    val lists: List<FavoriteGroup>,
    @JsonFieldName("hold_lists")
    val holdLists: List<FavoriteGroup>,
    @JsonFieldName("crix_hold_lists")
    val crixHoldLists: List<FavoriteGroup>,
)
