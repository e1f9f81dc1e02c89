package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * Carries the blind kind and when it was applied, both as raw server values.
 */
data class Blind(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "blindType")
    val blindType: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "blindedAt")
    val blindedAt: Long
)
