package com.torlavia.stockplus.core.model.remoteconfig

import o.mergeTransportInfo

data class UnableSyncBalance(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "firmKeyList")
    var firmKeyList: List<String>? = null
)
