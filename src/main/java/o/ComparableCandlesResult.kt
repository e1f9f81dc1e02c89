/*
 * Gson-mapped result holding a key, a list of prices, a list of timestamps and a lastKey string.
 */
package o

import com.google.gson.annotations.SerializedName

data class ComparableCandlesResult(
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("priceList")
    val priceList: List<Double>,
    @field:SerializedName("timestampList")
    val timestampList: List<Long>,
    @field:SerializedName("lastKey")
    val lastKey: String
)
