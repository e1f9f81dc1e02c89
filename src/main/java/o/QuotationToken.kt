package o

import com.google.gson.annotations.SerializedName

/**
 * The realtime quotation token that the token endpoint issues; null when none was issued.
 */
data class QuotationToken(
    @SerializedName("token") var token: String? = null
)
