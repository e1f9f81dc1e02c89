/*
 * Gson-mapped record of a count per exchange country; missing JSON fields fall back to null, an
 * empty country string or zero count.
 */
package o

import com.google.gson.annotations.SerializedName

data class ExchangeCountryCount(
    @SerializedName("createdAt") val createdAt: Long? = null,

    @SerializedName("modifiedAt") val modifiedAt: Long? = null,

    @SerializedName("id") val id: Long? = null,

    @SerializedName("exchangeCountry") val exchangeCountry: String = "",

    @SerializedName("timestamp") val timestamp: Long? = null,

    @SerializedName("count") val count: Long = 0
)
