/*
 * Models the error body of an investment-level refresh with mutable fields exposed to Java through
 * @JvmField. Every property has a default, so each class can be built with no arguments and unset
 * values stay empty, null or zero.
 */
package com.torlavia.stockplus.core.model.membership.investment

import o.JsonName as SerializedField

data class InvestmentLevelRefreshErrorResponse(
    @JvmField
    @SerializedField(name = "errorCode")
    var errorCode: String = "",

    @JvmField
    @SerializedField(name = "errorMessage")
    var errorMessage: String? = null,

    @JvmField
    @SerializedField(name = "data") var data: Data? = null

) {
    data class Data(
        @JvmField
        @SerializedField(name = "assetEvents")
        var assetEvents: List<AssetEvent> = emptyList()
    )

    /**
     * One asset event in the error data; eventDate is a Long that defaults to 0.
     */
    data class AssetEvent(
        @JvmField
        @SerializedField(name = "type")
        var type: String = "",
        @JvmField
        @SerializedField(name = "code")
        var code: String = "",
        @JvmField
        @SerializedField(name = "name")
        var name: String = "",
        @JvmField
        @SerializedField(name = "eventType")
        var eventType: String = "",
        @JvmField
        @SerializedField(name = "eventDate")
        var eventDate: Long = 0
    )
}
