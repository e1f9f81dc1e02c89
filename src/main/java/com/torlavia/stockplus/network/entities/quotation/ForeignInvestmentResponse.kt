package com.torlavia.stockplus.network.entities.quotation

import o.mergeTransportInfo

/**
 * Each property is bound to the wire field given by the annotation, so a Kotlin name can change
 * without breaking parsing. Only the two free-float values are nullable; the limit, listed, own
 * and reduction fields must always be present.
 */
data class ForeignInvestmentResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "freeFloatCount") val freeFloatCount: Long?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "freeFloatRate") val freeFloatRate: Double?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "limitSharesCount") val limitSharesCount: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "limitSharesRate") val limitSharesRate: Double,
    @mergeTransportInfo(ProtoBufTypeBuilder = "listedSharesCount") val listedSharesCount: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "ownSharesCount") val ownSharesCount: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "ownSharesRate") val ownSharesRate: Double,
    @mergeTransportInfo(ProtoBufTypeBuilder = "reductionRate") val reductionRate: Double
)
