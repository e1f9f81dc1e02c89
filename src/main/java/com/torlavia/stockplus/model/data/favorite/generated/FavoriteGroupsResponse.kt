/*
 * Wraps an optional FavoriteGroup list under favorite_stock_lists; it defaults to null, which
 * differs from an empty list.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import o.JsonFieldName

data class FavoriteGroupsResponse(
    @JsonFieldName("favorite_stock_lists")
    val favoriteGroups: List<FavoriteGroup>? = null,
)
