package com.torlavia.stockplus.core.model.league

import o.mergeTransportInfo

/**
 * Defaults fill in an empty date and zero rate when keys are absent.
 */
data class DailyEarning(
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "date") var date: String = "",
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "rate") var rate: Double = 0.0
)
