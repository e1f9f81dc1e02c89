package com.torlavia.stockplus.network.entities.search

import o.mergeTransportInfo

/**
 * 검색 행동 로그 요청 객체
 */
data class ActionLogRequest(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
    val type: ActionLogType,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "query")
    val query: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "assetCode")
    val assetCode: String? = null
)
