/*
 * Holds one asset's name and code, each under its own serialized key.
 */
package com.torlavia.stockplus.core.model.investment

import o.JsonName as SerializedField

data class Asset(
    @SerializedField(name = "name")
    val name: String,
    @SerializedField(name = "code")
    val code: String
)
