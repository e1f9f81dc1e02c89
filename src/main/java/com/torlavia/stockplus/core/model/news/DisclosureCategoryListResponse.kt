/*
 * Outer JSON envelope whose data field holds the category list.
 */
package com.torlavia.stockplus.core.model.news

import com.google.gson.annotations.SerializedName

data class DisclosureCategoryListResponse(
    @field:SerializedName("data")
    val data: DisclosureCategoryList
)
