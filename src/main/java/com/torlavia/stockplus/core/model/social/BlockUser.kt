package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * 차단 사용자
 */
data class BlockUser(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("spId")
    val spId: Long,
    @field:SerializedName("spUid")
    val spUid: String,
    @field:SerializedName("nickname")
    val nickname: String,
    @field:SerializedName("profileUrl")
    val profileUrl: String,
)
