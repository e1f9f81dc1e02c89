package com.torlavia.stockplus.core.model.favorite

import o.mergeTransportInfo

/**
 * Unlike the other response models, favoriteGroupId is non-null and has no default.
 */
data class FavoriteGroupIdResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "favorite_asset_group_id") val favoriteGroupId: Long
)
