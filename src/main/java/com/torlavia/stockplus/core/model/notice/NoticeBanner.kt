/*
 * Gson-mapped banner whose text fields may all be missing. getUiModeTitle picks the title for the
 * current theme.
 */
package com.torlavia.stockplus.core.model.notice

import com.google.gson.annotations.SerializedName

data class NoticeBanner(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("scheme") val scheme: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("title_dark") val titleDark: String?
) {

    /**
     * Dark theme tries titleDark, then title, then ""; light theme never uses titleDark. For
     * example, titleDark null and title "A" gives "A" in both themes.
     */
    fun getUiModeTitle(isDarkTheme: Boolean): String {
        return if (isDarkTheme) {
            titleDark ?: title ?: ""
        } else {
            title ?: ""
        }
    }
}
