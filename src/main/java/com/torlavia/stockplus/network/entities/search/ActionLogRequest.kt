package com.torlavia.stockplus.network.entities.search

import com.google.gson.annotations.SerializedName

/**
 * 검색 행동 로그 요청 객체
 */
data class ActionLogRequest(
    @field:SerializedName("type")
    val type: ActionLogType,
    @field:SerializedName("query")
    val query: String,
    @field:SerializedName("assetCode")
    val assetCode: String? = null
)
