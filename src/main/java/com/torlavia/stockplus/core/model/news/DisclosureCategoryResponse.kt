/*
 * One raw category from JSON; name and count are nullable, so callers must handle their absence.
 */
package com.torlavia.stockplus.core.model.news

import com.google.gson.annotations.SerializedName

data class DisclosureCategoryResponse(
    @field:SerializedName("disclosure_category")
    val categoryType: String,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("count")
    val count: Long?
)
