package com.torlavia.stockplus.core.model.news

import o.mergeTransportInfo

/**
 * Only categoryType is required; name and count may be absent and must be defaulted by callers.
 */
data class DisclosureCategoryResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "disclosure_category")
    val categoryType: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "name")
    val name: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "count")
    val count: Long?
)
