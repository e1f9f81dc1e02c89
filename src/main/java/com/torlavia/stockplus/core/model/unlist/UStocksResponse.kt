package com.torlavia.stockplus.core.model.unlist

import o.mergeTransportInfo

/**
 * Each property binds to the wire field named in its annotation, so renaming a Kotlin property is
 * safe but changing an annotation string breaks decoding.
 */
data class UStocksResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "ustocks")
    val uStocks: List<UStock>,
) {
    /**
     * Three separate code fields are kept as received.
     */
    data class UStock(
        @mergeTransportInfo(ProtoBufTypeBuilder = "full_code")
        val fullCode: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "code")
        val code: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "shorten_code")
        val shortCode: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "kor_name")
        val koreanName: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "change_rate")
        val changeRate: Double,
    )
}
