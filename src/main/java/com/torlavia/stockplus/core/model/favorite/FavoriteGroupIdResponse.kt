/*
 * Gson model that reads favorite_asset_group_id from JSON into a Long.
 */
package com.torlavia.stockplus.core.model.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteGroupIdResponse(
    @field:SerializedName("favorite_asset_group_id") val favoriteGroupId: Long
)
