package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * 게시물 정렬 타입
 */
enum class BoardPostSortType(val value: String) {
    /**
     * Serialized name must stay equal to value so both paths send the same string.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "RECENT")
    RECENT("RECENT"),

    @mergeTransportInfo(ProtoBufTypeBuilder = "RANK_DESC")
    RANK_DESC("RANK_DESC"),
}
