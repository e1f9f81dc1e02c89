/*
 * Holds the disclosure_categories JSON array as raw category responses.
 */
package com.torlavia.stockplus.core.model.news

import com.google.gson.annotations.SerializedName

data class DisclosureCategoryList(
    @field:SerializedName("disclosure_categories")
    val categoryList: List<DisclosureCategoryResponse>
)
