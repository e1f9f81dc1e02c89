package com.torlavia.stockplus.network.entities.v13

import o.JsonName as FieldKey

/**
 * 유저 약관 항목.
 *
 * @property itemId 유저 약관 항목 ID.
 * @property agreement 동의 여부.
 */
data class UserAgreement(
    @field:FieldKey("item_id") val itemId: Long,
    @field:FieldKey("agreement") val agreement: Boolean,
)
