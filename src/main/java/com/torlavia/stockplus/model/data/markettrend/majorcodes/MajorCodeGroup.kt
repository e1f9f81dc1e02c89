/*
 * Gson maps one JSON group object, with a numeric id, a name and an array of code strings, onto
 * this class.
 */
package com.torlavia.stockplus.model.data.markettrend.majorcodes

import com.google.gson.annotations.SerializedName

data class MajorCodeGroup(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("codes")
    val codes: List<String>
)
