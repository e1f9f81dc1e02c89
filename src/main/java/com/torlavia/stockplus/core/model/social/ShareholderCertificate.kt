package com.torlavia.stockplus.core.model.social

import o.JsonName

/**
 * Only assetCode and verifiedAt are non-null; earningRate, name and quantity may be absent, so
 * callers must handle null before display.
 */
data class ShareholderCertificate(
    /** 자산 코드 */
    @JsonName("assetCode")
    val assetCode: String,
    /** 수익률 */
    @JsonName("earningRate")
    val earningRate: Double?,
    /** 주식명, 코인명 (한글) */
    @JsonName("koreanName")
    val name: String?,
    /** 보유수량 */
    @JsonName("quantity")
    val quantity: Double?,
    /** 인증 시각 */
    @JsonName("verifiedAt")
    val verifiedAt: Long
)
