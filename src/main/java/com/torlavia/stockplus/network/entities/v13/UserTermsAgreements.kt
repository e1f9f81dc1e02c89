package com.torlavia.stockplus.network.entities.v13

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * 유저 약관 동의 항목.
 *
 * @property service                 서비스 ID.
 * @property displayItems            약관 목록.
 * @property isServiceAgreement      서비스 약관 여부.
 */
data class UserTermsAgreements(
    @field:FieldKey("service") val service: String,
    @field:FieldKey("display_items", alternate = ["user_agreements"]) val displayItems: List<AgreementDisplayItem>,
    @field:FieldKey("service_agreement") val isServiceAgreement: Boolean,
)
