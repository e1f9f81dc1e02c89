/*
 * Wraps a required FavoriteStock list, aliased from common.FavoriteAsset, under favorite_stocks.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import common.FavoriteAsset as FavoriteStock
import o.JsonFieldName

data class FavoriteStocksResponse(
    @JsonFieldName("favorite_stocks")
    val favoriteStocks: List<FavoriteStock>,
)
