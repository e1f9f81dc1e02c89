package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * 게시물 요청
 */
data class BoardPostRequest(
    @field:SerializedName("keys")
    val keys: List<String>,
)
