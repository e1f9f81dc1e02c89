package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * 게시물 요청
 */
data class BoardPostRequest(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "keys")
    val keys: List<String>,
)
