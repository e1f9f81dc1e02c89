package com.torlavia.stockplus.model.response

import o.mergeTransportInfo

/**
 * Per-category counts keyed by wire names such as "upper_limit_count"; all five are non-null Ints,
 * so each must be present when decoded.
 */
data class TrendsChangeTypesStatistics(
    @mergeTransportInfo(ProtoBufTypeBuilder = "upper_limit_count")
    val upperLimitCount: Int,
    @mergeTransportInfo(ProtoBufTypeBuilder = "rise_count")
    val riseCount: Int,
    @mergeTransportInfo(ProtoBufTypeBuilder = "even_count")
    val evenCount: Int,
    @mergeTransportInfo(ProtoBufTypeBuilder = "fall_count")
    val fallCount: Int,
    @mergeTransportInfo(ProtoBufTypeBuilder = "lower_limit_count")
    val lowerLimitCount: Int,
)
