package com.torlavia.stockplus.core.model.news

import o.mergeTransportInfo

/**
 * The category list sits under a data wrapper and is not nullable here.
 */
data class DisclosureCategoryListResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: DisclosureCategoryList
)
