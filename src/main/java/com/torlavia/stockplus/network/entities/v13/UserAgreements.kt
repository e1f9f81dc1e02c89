package com.torlavia.stockplus.network.entities.v13

import o.JsonName as FieldKey

/**
 * 유저 약관 목록.
 *
 * @property userAgreementList 유저 약관 목록.
 */
data class UserAgreements(
    @field:FieldKey("display_items") val userAgreementList: List<UserAgreement>,
)
