/*
 * Describes the launch-time response that Gson fills from JSON, with everything under a "data"
 * object split into nested types. These cover an update prompt, a notice, a trading flag, per-tab
 * timestamps and per-package minimum versions for other apps.
 */
package com.torlavia.stockplus.model.data.start

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetAppsLaunchDataResponse(
    @field:SerializedName("data")
    val data: Data
) : BaseResponse() {
    /**
     * Gson does not call this constructor when a field is missing, because update and notice have
     * no defaults. So a missing key can leave the list null and the flag false, despite the
     * declared defaults.
     */
    data class Data(
        @field:SerializedName("update")
        val update: Update?,
        @field:SerializedName("notice")
        val notice: Notice?,
        @field:SerializedName("trading_enabled")
        val isTradingEnabled: Boolean = false,
        @field:SerializedName("tab_noti_base_timestamps")
        val tabNotiBaseTimestamps: TabNotiBaseTimestamps? = null,
        @field:SerializedName("android_third_party_app_updates")
        val androidThirdPartyAppUpdates: List<AndroidThirdPartyAppUpdate> = ArrayList()
    )

    data class Update(
        @field:SerializedName("need_update")
        val isNeedUpdate: Boolean,
        @field:SerializedName("forced")
        val isForced: Boolean,
        @field:SerializedName("desc")
        val desc: String
    )

    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson can use. Fields
     * missing from the JSON therefore keep false or empty strings here.
     */
    data class Notice(
        @field:SerializedName("need_notice")
        @JvmField var isNeedNotice: Boolean = false,
        @field:SerializedName("title")
        @JvmField var title: String = "",
        @field:SerializedName("body")
        @JvmField var body: String = ""
    )

    data class TabNotiBaseTimestamps(
        @field:SerializedName("trend")
        val trend: Long
    )

    /**
     * Each entry pairs a package name with the lowest allowed version code; message may be absent.
     */
    data class AndroidThirdPartyAppUpdate(
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("package_name")
        val packageName: String,
        @field:SerializedName("min_version_code")
        val minVersionCode: Int,
        @field:SerializedName("message")
        val message: String? = null,
    )
}
