package com.torlavia.stockplus.network.entities.v13

import o.JsonName as FieldKey

/**
 * 서비스 별 유저 약관 동의 항목.
 *
 * @property service                 서비스 ID.
 * @property displayItems 약관 목록.
 */
data class UserAgreementsByService(
    @field:FieldKey("service") val service: String,
    @field:FieldKey("display_items") val displayItems: List<UserAgreement>,
)
