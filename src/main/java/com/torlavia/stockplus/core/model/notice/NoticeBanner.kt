package com.torlavia.stockplus.core.model.notice

import o.mergeTransportInfo

data class NoticeBanner(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "id") val id: Long,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "scheme") val scheme: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "title") val title: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "title_dark") val titleDark: String?
) {

    /**
     * Dark theme falls back to the light title when titleDark is null, and both themes yield an
     * empty string rather than null.
     */
    fun getUiModeTitle(isDarkTheme: Boolean): String {
        return if (isDarkTheme) {
            titleDark ?: title ?: ""
        } else {
            title ?: ""
        }
    }
}
