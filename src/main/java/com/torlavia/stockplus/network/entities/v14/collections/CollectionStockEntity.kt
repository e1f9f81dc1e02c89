package com.torlavia.stockplus.network.entities.v14.collections

import o.mergeTransportInfo

/**
 * Only shortenCode is non-null, so it is the one field every stock entry is sure to carry;
 * shareName may be absent.
 */
data class CollectionStockEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "share_name") val shareName: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "shorten_code") val shortenCode: String
)
