package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * The reason defaults to an empty string when omitted, but null is also accepted.
 */
data class ReportRequest(
    @mergeTransportInfo(ProtoBufTypeBuilder = "reportType")
    val reportType: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "reason")
    val reason: String? = ""
)
