package com.torlavia.stockplus.network.entities.v13

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.JsonName as FieldKey

/**
 * 약관 항목.
 *
 * @property id 약관 항목 ID.
 * @property required 필수 약관 여부.
 * @property termsUrl 약관 링크.
 * @property title 약관 제목.
 * @property withdrawable 동의 철회 가능 여부.
 * @property updatedAt 업데이트 시간.
 */
@Parcelize
data class AgreementDisplayItem(
    @field:FieldKey("id") val id: Long,
    @field:FieldKey("required") val required: Boolean,
    @field:FieldKey("terms_url") val termsUrl: String?,
    @field:FieldKey("title") val title: String,
    @field:FieldKey("withdrawable") val withdrawable: Boolean,
    @field:FieldKey("updated_at") val updatedAt: Long,
) : Parcelable
