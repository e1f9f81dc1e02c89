/*
 * Wraps one non-null FavoriteGroup under the favorite_stock_list key.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import o.JsonFieldName

data class FavoriteGroupResponse(
    @JsonFieldName("favorite_stock_list")
    val favoriteGroup: FavoriteGroup,
)
