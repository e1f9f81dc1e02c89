package com.torlavia.stockplus.core.model.meta

import o.mergeTransportInfo

/**
 * The meta list itself is nullable; treat null as distinct from an empty list only if callers need
 * that.
 */
class MetaData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "meta")
    val meta: List<MetaItem>?
)
