package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * Name and type are required, but code may be null, so callers cannot rely on code to identify an
 * asset.
 */
data class Asset(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
    val code: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "name")
    val name: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
    val type: String
)
