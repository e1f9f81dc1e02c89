/*
 * Carries meta items from JSON; the list is null when Gson finds no meta key.
 */
package com.torlavia.stockplus.core.model.meta

import com.google.gson.annotations.SerializedName

class MetaData(
    @field:SerializedName("meta")
    val meta: List<MetaItem>?
)
