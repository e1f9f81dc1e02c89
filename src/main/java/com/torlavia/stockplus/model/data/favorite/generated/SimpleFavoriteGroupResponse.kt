/*
 * Wraps one non-null SimpleFavoriteGroup under favorite_stock_list, the same key
 * FavoriteGroupResponse uses for a full FavoriteGroup.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import com.torlavia.stockplus.model.data.favorite.SimpleFavoriteGroup
import o.JsonFieldName

data class SimpleFavoriteGroupResponse(
    @JsonFieldName("favorite_stock_list")
    val favoriteGroup: SimpleFavoriteGroup,
)
