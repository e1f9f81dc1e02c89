package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * Reply ordering; each constant's wire key matches its name exactly.
 */
enum class ReplySortType {
    @mergeTransportInfo(ProtoBufTypeBuilder = "ASC")
    ASC,

    @mergeTransportInfo(ProtoBufTypeBuilder = "DESC")
    DESC,
}
