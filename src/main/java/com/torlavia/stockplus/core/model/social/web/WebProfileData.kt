package com.torlavia.stockplus.core.model.social.web

import o.mergeTransportInfo

/**
 * Holds a single nullable Data object rather than a map, because a profile describes one user.
 */
data class WebProfileData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "metadata")
    var metadata: WebMetaData,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: Data?
) {
    /**
     * Has no timestamp, unlike the list entry types.
     */
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spUid")
        var spUid: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "spId")
        var spId: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "action")
        var action: String
    )
}
