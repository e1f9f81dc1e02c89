/*
 * Wraps one non-null FavoriteStock, an import alias of common.FavoriteAsset, under favorite_stock.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import common.FavoriteAsset as FavoriteStock
import o.JsonFieldName

data class FavoriteStockResponse(
    @JsonFieldName("favorite_stock")
    val favoriteStock: FavoriteStock,
)
