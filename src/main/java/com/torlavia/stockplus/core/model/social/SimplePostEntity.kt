package com.torlavia.stockplus.core.model.social

import o.JsonName

/**
 * 단순 텍스트를 가진 Post
 */
data class SimplePostEntity(
    /** 생성 Timestamp */
    @JsonName("createdAtTimeStamp")
    val createdAtTimeStamp: Long,
    /** 고유 Id */
    @JsonName("id")
    val id: Long,
    @JsonName("key")
    val key: String,
    /** Post Title */
    @JsonName("title")
    val title: String?,
    /** Post Text */
    @JsonName("text")
    val text: String,
    /** 수정 Timestamp */
    @JsonName("updatedAtTimeStamp")
    val updatedAtTimeStamp: Long,
    /** Post 주인 */
    @JsonName("user")
    val user: UserEntity,
    /** 블라인드 처리 여부 */
    @JsonName("blocked")
    val isBlocked: Boolean,
)
