package com.torlavia.stockplus.network.entities.datavalue

import o.mergeTransportInfo

/**
 * Each property is bound to the wire field named in its annotation, so renaming a property is safe
 * but changing a field string breaks decoding.
 */
data class AffImageResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortCode") val shortCode: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "dart_report_no") val dartReportNo: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "valid") val valid: Boolean,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "image_num") val imageNum: Int?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "url") val urls: List<String>?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "msg") val msg: String?
)
