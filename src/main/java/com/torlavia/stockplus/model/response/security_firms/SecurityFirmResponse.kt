package com.torlavia.stockplus.model.response.security_firms

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm

import o.mergeTransportInfo

/**
 * 증권사 목록 결과
 */
data class SecurityFirmResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: Data
): BaseResponse() {


    /**
     * The two firm lists have no default and must always be present, while crixExchange and
     * accountVerificationFirms default to null, so callers must treat a missing list as null
     * rather than empty.
     */
    data class Data(
        @mergeTransportInfo(ProtoBufTypeBuilder = "security_firms")
        val securityFirms: List<SecurityFirm>,
        @mergeTransportInfo(ProtoBufTypeBuilder = "foreign_security_firms")
        val foreignSecurityFirms: List<SecurityFirm>,
        @mergeTransportInfo(ProtoBufTypeBuilder = "crix_exchange")
        val crixExchange: List<SecurityFirm>? = null,
        @mergeTransportInfo(ProtoBufTypeBuilder = "account_verification_firms")
        val accountVerificationFirms: List<SecurityFirm>? = null
    )
}
