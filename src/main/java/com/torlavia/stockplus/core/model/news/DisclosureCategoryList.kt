package com.torlavia.stockplus.core.model.news

import o.mergeTransportInfo

/**
 * The wire key disclosure_categories differs from the property name categoryList.
 */
data class DisclosureCategoryList(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "disclosure_categories")
    val categoryList: List<DisclosureCategoryResponse>
)
