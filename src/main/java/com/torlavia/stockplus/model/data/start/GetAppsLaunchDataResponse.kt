package com.torlavia.stockplus.model.data.start

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.mergeTransportInfo

/**
 * Response body for app launch; every field below is mapped by the wire name given in its
 * annotation, not by the Kotlin property name.
 */
data class GetAppsLaunchDataResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: Data
) : BaseResponse() {
    /**
     * Only update and notice lack defaults, so a payload missing the other three still builds:
     * trading off, no timestamps, empty update list.
     */
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "update")
        val update: Update?,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "notice")
        val notice: Notice?,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "trading_enabled")
        val isTradingEnabled: Boolean = false,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "tab_noti_base_timestamps")
        val tabNotiBaseTimestamps: TabNotiBaseTimestamps? = null,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "android_third_party_app_updates")
        val androidThirdPartyAppUpdates: List<AndroidThirdPartyAppUpdate> = ArrayList()
    )

    /**
     * Both flags arrive separately; code reading this must not assume forced implies a needed
     * update.
     */
    data class Update(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "need_update")
        val isNeedUpdate: Boolean,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "forced")
        val isForced: Boolean,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "desc")
        val desc: String
    )

    data class Notice(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "need_notice")
        @JvmField var isNeedNotice: Boolean = false,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "title")
        @JvmField var title: String = "",
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "body")
        @JvmField var body: String = ""
    )

    data class TabNotiBaseTimestamps(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "trend")
        val trend: Long
    )

    /**
     * Third-party app check: minVersionCode is an integer version code to compare against the
     * installed package; message may be absent.
     */
    data class AndroidThirdPartyAppUpdate(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "name")
        val name: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "package_name")
        val packageName: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "min_version_code")
        val minVersionCode: Int,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "message")
        val message: String? = null,
    )
}
