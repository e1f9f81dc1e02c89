package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Shared header embedded as metadata in every web social model.
 */
data class WebMetaData(
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
    var type: String,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastUpdateTimestamp")
    var lastUpdateTimestamp: Long
)
{
    constructor() : this("", 0L)
}
