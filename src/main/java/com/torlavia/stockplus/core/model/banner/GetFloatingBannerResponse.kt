package com.torlavia.stockplus.core.model.banner

import o.mergeTransportInfo

/**
 * Floating banner payload; each property is bound to the wire key named in its annotation, so
 * renaming a Kotlin property leaves the JSON mapping unchanged.
 */
data class GetFloatingBannerResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "data") val data: Data,
) {
    data class Data(
        @mergeTransportInfo(ProtoBufTypeBuilder = "uuid") val uuid: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "title") val title: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "image_url") val imageUrl: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "scheme") val scheme: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "frequency_day") val frequencyDay: Int,
        @mergeTransportInfo(ProtoBufTypeBuilder = "desc") val desc: String,
    )
}
