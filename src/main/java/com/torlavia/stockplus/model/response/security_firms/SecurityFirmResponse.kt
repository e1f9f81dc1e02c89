/*
 * Models the securities-firm list response: Gson maps the JSON "data" object into Data, which
 * holds four lists of SecurityFirm.
 */
package com.torlavia.stockplus.model.response.security_firms

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm

import com.google.gson.annotations.SerializedName

/**
 * 증권사 목록 결과
 */
data class SecurityFirmResponse(
    @SerializedName("data")
    val data: Data
): BaseResponse() {


    /**
     * Java callers see plain List<SecurityFirm> fields, which they read and set directly.
     */
    @JvmSuppressWildcards
    data class Data(
        @JvmField
        @SerializedName("security_firms")
        var securityFirms: List<SecurityFirm>,
        @JvmField
        @SerializedName("foreign_security_firms")
        var foreignSecurityFirms: List<SecurityFirm>,
        @JvmField
        @SerializedName("crix_exchange")
        var crixExchange: List<SecurityFirm>? = null,
        @JvmField
        @SerializedName("account_verification_firms")
        var accountVerificationFirms: List<SecurityFirm>? = null
    )
    {
        /**
         * Starts the two required lists empty and leaves the optional ones null, so Gson keeps
         * these values for missing keys.
         */
        constructor() : this(emptyList(), emptyList())
    }
}
