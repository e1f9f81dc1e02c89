package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * 작성자 엔티티
 */
data class AuthorEntity(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "id")
    val id: Long,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "nickname")
    val nickname: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
    val spId: Long,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
    private val _spUid: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "profileUrl")
    val profileUrl: String?,
    /** 유저 타입 정보 */
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "userType")
    val userType: String,
    /** 멤버십 정보 */
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "userMemberships")
    val userMemberships: List<String>?,
) {
    /**
     * Absent uid reads as empty string, so callers never see null but cannot tell missing from
     * empty.
     */
    val spUid: String
        get() = _spUid ?: ""
}
