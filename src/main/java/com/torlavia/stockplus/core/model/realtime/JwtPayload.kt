/*
 * Gson model of JWT claims: the standard aud, exp, iat, iss, jti and sub, where exp and iat are
 * NumericDate seconds, plus ver, an optional device uuid and a Data block.
 */
package com.torlavia.stockplus.core.model.realtime

import com.google.gson.annotations.SerializedName

data class JwtPayload(
    @SerializedName("aud") val aud: String,

    @SerializedName("data") val data: Data,

    @SerializedName("exp") val exp: Long,

    @SerializedName("iat") val iat: Long,

    @SerializedName("iss") val iss: String,

    @SerializedName("jti") val jti: String,

    @SerializedName("sub") val sub: String,

    @SerializedName("ver") val ver: String,

    @SerializedName("ldv_uuid") val deviceUuid: String? = null,
) {
    /**
     * Two string lists, one keyed delayed and one keyed realtime.
     */
    data class Data(
        @SerializedName("delayed") val delayed: List<String>,
        @SerializedName("realtime") val realtime: List<String>,
    )
}
