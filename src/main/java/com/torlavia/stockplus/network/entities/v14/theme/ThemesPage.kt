package com.torlavia.stockplus.network.entities.v14.theme

import o.JsonKey

/**
 * A page of the v14 theme list as the home tabs read it: the themes and the cursor of the next
 * page (null when there is none). The home lists name the cursor nextPageKey or nextKey.
 */
data class ThemesPage(
    @JsonKey(name = "lastKey") val lastKey: String?,
    @JsonKey(name = "themes") val themes: List<ThemeEntity>?,
) {
    val nextPageKey: String? get() = lastKey
    val nextKey: String? get() = lastKey
}
