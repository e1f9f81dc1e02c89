/*
 * Gson maps a JSON object holding four snake_case string arrays onto these lists of codes.
 */
package com.torlavia.stockplus.model.data.markettrend.foreign

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the array stored under the key in its SerializedName, not under its Kotlin
 * name.
 */
data class ForeignIndicesData(
    @SerializedName("major_indices_codes")
    val majorIndicesCodes: List<String>,

    @SerializedName("asia_indices_codes")
    val asiaIndicesCodes: List<String>,

    @SerializedName("america_indices_codes")
    val americaIndicesCodes: List<String>,

    @SerializedName("europe_indices_codes")
    val europeIndicesCodes: List<String>
)
