package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Holds a single nullable Data object rather than a map, because a profile describes one user.
 */
data class WebProfileData(
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Data?
) {
    constructor() : this(WebMetaData(), null)

    /**
     * Has no timestamp, unlike the list entry types.
     */
    data class Data(
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
        var spUid: String,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
        var spId: String,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
    {
        constructor() : this("", "", "")
    }
}
