package com.torlavia.stockplus.network.entities.quotation

import o.mergeTransportInfo

/**
 * Only groupSize and shareRate1YearChange may be absent; the holder name, rate and share count are
 * required.
 */
data class StakeResponse(
    // 주주명
    @mergeTransportInfo(ProtoBufTypeBuilder = "representName")
    val representName: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "groupSize")
    val groupSize: Int?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "shareRate1YearChange")
    val shareRate1YearChange: Double?,
    // 보유지분율(%)
    @mergeTransportInfo(ProtoBufTypeBuilder = "sharesRate")
    val sharesRate: Double,
    // 보유주식수
    @mergeTransportInfo(ProtoBufTypeBuilder = "sharesCount")
    val sharesCount: Long
)
