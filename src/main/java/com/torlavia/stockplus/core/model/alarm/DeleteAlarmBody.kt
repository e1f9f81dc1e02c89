package com.torlavia.stockplus.core.model.alarm

import o.mergeTransportInfo

/**
 * All keys travel as one string, and keys is private, so it is readable only through
 * serialization.
 */
data class DeleteAlarmBody(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "keys")
    private val keys: String
)
