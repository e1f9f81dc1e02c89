/*
 * Holds one profit certificate for a single asset as Gson reads or writes it in JSON, with cost
 * basis, quantity, investment, earnings, currency and issue time.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * Every property except createdAt is nullable, so callers must handle absent values. JSON keys
 * come from the SerializedName annotations, so renaming a property leaves the wire format
 * unchanged.
 */
data class ProfitCertificate(
    //자산코드
    @SerializedName("assetCode")
    val assetCode: String?,
    //평균 단가
    @SerializedName("avgBuyPrice")
    val avgBuyPrice: Double?,
    //베이스가격
    @SerializedName("basePrice")
    val basePrice: Double?,
    //통화기호
    @SerializedName("currency")
    val currency: String?,
    //수익금
    @SerializedName("earning")
    val earning: Double?,
    //수익률
    @SerializedName("earningRate")
    val earningRate: Double?,
    //한국어 명
    @SerializedName("koreanName")
    val koreanName: String?,
    @SerializedName("profitCertificateUuid")
    val profitCertificateUuid: String?,
    //수량
    @SerializedName("quantity")
    val quantity: Double?,
    //투자 금액
    @SerializedName("totalInvestmentAmount")
    val totalInvestmentAmount: Double?,
    //수익률 인증 발행일시
    @SerializedName("createdAt")
    val createdAt: Long,
)
