package com.torlavia.stockplus.model.data.quotation.sector

import o.mergeTransportInfo

/**
 * One daily closing index value for a sector; date is kept as the raw string.
 */
data class WisefnSectorIndex(
    @mergeTransportInfo(ProtoBufTypeBuilder = "date")
    val date: String,

    @mergeTransportInfo(ProtoBufTypeBuilder = "sectorCode")
    val sectorCode: String,

    @mergeTransportInfo(ProtoBufTypeBuilder = "closingPrice")
    val closingPrice: Double
)
