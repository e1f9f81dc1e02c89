/*
 * Describes one named, typed investment entry whose items are kept as raw Gson JsonObject values,
 * not typed models.
 */
package com.torlavia.stockplus.core.model.investment

import com.google.gson.JsonObject
import o.JsonName as SerializedField

/**
 * When built in Kotlin without items, the list starts empty and mutable.
 */
data class InvestmentInformation(

    @SerializedField(name = "name")
    val name: String,

    @SerializedField(name = "type")
    val type: String,

    @SerializedField(name = "items")
    val items: MutableList<JsonObject> = mutableListOf()
)
