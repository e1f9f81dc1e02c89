/*
 * Holds the floating banner reply that Gson parses, where the JSON's top-level "data" object
 * becomes the nested Data instance.
 */
package com.torlavia.stockplus.core.model.banner

import com.google.gson.annotations.SerializedName

data class GetFloatingBannerResponse(
    @SerializedName("data") val data: Data,
) {
    /**
     * Gson reads frequency_day into an Int, so that JSON value must be numeric.
     */
    data class Data(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("title") val title: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("scheme") val scheme: String,
        @SerializedName("frequency_day") val frequencyDay: Int,
        @SerializedName("desc") val desc: String,
    )
}
