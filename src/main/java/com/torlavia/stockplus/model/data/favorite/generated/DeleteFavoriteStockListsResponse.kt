/*
 * Wraps one nullable FavoriteGroup under the auto_added_favorite_stock_list key; being a plain
 * class, equality is by reference.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import o.JsonFieldName

class DeleteFavoriteStockListsResponse(
    @JsonFieldName("auto_added_favorite_stock_list")
    val autoAddedFavoriteGroup: FavoriteGroup?,
)
