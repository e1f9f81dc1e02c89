/*
 * Pairs an optional FavoriteGroup with a quotation_token_refresh flag; both are mutable var
 * properties that default to null and false.
 */
package com.torlavia.stockplus.model.data.favorite.generated

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import o.JsonFieldName

data class FavoriteGroupsSyncHoldingsResponse(
    @JsonFieldName("favorite_stock_list")
    var favoriteGroup: FavoriteGroup? = null,
    @JsonFieldName("quotation_token_refresh")
    var isQuotationTokenRefresh: Boolean = false,
)
