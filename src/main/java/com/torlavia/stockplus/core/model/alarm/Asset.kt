/*
 * Describes an asset by its name and type, with a code that may be null.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

data class Asset(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("type")
    val type: String
)
