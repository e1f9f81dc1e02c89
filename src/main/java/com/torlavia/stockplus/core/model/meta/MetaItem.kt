package com.torlavia.stockplus.core.model.meta

import o.mergeTransportInfo

/**
 * The wire name is snake_case asset_code while the property is camelCase; keep the annotation when
 * renaming.
 */
data class MetaItem(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "asset_code")
    val assetCode: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "count")
    val count: Int
)
