package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * 차단 사용자
 */
data class BlockUser(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "id")
    val id: Long,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
    val spId: Long,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
    val spUid: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "nickname")
    val nickname: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "profileUrl")
    val profileUrl: String,
)
