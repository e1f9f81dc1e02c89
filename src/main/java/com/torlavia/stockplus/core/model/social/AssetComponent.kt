package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * 에셋 구성 요소 엔티티
 */
data class AssetComponent(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "assetKey")
    val assetKey: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    val exchangeCountry: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "name")
    val name: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
    val type: String,
) {
    /**
     * Unknown type strings give null instead of throwing, so a new server type does not break
     * parsing; callers must handle null.
     */
    val typeEnum: AssetComponentType? get() = AssetComponentType.findIgnoreUnknownProperties(type)
    /**
     * False for any unrecognised type, since a null typeEnum never equals FUTURE.
     */
    val isFuture: Boolean get() = typeEnum == AssetComponentType.FUTURE
}
