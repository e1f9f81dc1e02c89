package com.torlavia.stockplus.model.response

import o.mergeTransportInfo

/**
 * Both fields are non-null Strings, so a missing "key" or "shorten_code" cannot map to null.
 */
data class TrendsMarketItem(
    @mergeTransportInfo(ProtoBufTypeBuilder = "key")
    var key: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "shorten_code")
    var shortenCode: String
)
