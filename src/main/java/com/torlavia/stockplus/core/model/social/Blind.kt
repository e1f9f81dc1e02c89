/*
 * Gson-mapped pair of a blind type string and a blindedAt Long.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

data class Blind(
    @field:SerializedName("blindType")
    val blindType: String,
    @field:SerializedName("blindedAt")
    val blindedAt: Long
)
