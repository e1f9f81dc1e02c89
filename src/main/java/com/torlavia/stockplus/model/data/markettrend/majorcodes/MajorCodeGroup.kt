package com.torlavia.stockplus.model.data.markettrend.majorcodes

import o.mergeTransportInfo

/**
 * One named group of codes; the id is a Long, matching its mapped wire field.
 */
data class MajorCodeGroup(
    @mergeTransportInfo(ProtoBufTypeBuilder = "id")
    val id: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "name")
    val name: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "codes")
    val codes: List<String>
)
