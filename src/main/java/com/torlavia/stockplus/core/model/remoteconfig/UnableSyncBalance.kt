package com.torlavia.stockplus.core.model.remoteconfig

import o.mergeTransportInfo

data class UnableSyncBalance(
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "firmKeyList")
    var firmKeyList: List<String>? = null
)
