package com.torlavia.stockplus.model.response

import o.mergeTransportInfo

/**
 * Item order follows the list as received; nothing here sorts or deduplicates it.
 */
data class TrendsMarketResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "title")
    var title: String,

    @mergeTransportInfo(ProtoBufTypeBuilder = "type")
    var type: String,

    @mergeTransportInfo(ProtoBufTypeBuilder = "items")
    var items: List<TrendsMarketItem>

)
