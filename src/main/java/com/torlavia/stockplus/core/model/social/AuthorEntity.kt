/*
 * Gson-mapped post author; the nullable spUid field is exposed through a non-null accessor.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * 작성자 엔티티
 */
data class AuthorEntity(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("nickname")
    val nickname: String,
    @field:SerializedName("spId")
    val spId: Long,
    @field:SerializedName("spUid")
    private val _spUid: String?,
    @field:SerializedName("profileUrl")
    val profileUrl: String?,
    /** 유저 타입 정보 */
    @field:SerializedName("userType")
    val userType: String,
    /** 멤버십 정보 */
    @field:SerializedName("userMemberships")
    val userMemberships: List<String>?,
) {
    /**
     * Falls back to an empty string when the payload omits spUid or sends null.
     */
    val spUid: String
        get() = _spUid ?: ""
}
