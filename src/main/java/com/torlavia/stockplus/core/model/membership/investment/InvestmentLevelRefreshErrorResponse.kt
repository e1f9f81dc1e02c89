package com.torlavia.stockplus.core.model.membership.investment

import o.JsonName as SerializedField

/**
 * Every field has a default, so a body missing any key still builds an instance; errorCode then
 * falls back to an empty string.
 */
data class InvestmentLevelRefreshErrorResponse(
    @SerializedField(name = "errorCode")
    var errorCode: String = "",

    @SerializedField(name = "errorMessage")
    var errorMessage: String? = null,

    @SerializedField(name = "data") var data: Data? = null

) {
    /**
     * Nullable data means no asset events; an empty list means data came without them.
     */
    data class Data(
        @SerializedField(name = "assetEvents")
        var assetEvents: List<AssetEvent> = emptyList()
    )

    data class AssetEvent(
        @SerializedField(name = "type")
        var type: String = "",
        @SerializedField(name = "code")
        var code: String = "",
        @SerializedField(name = "name")
        var name: String = "",
        @SerializedField(name = "eventType")
        var eventType: String = "",
        @SerializedField(name = "eventDate")
        var eventDate: Long = 0
    )
}
