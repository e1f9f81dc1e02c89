package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Shared header embedded as metadata in every web social model.
 */
data class WebMetaData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
    var type: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastUpdateTimestamp")
    var lastUpdateTimestamp: Long
)
