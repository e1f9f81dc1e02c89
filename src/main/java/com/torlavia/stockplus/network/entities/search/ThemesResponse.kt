/*
 * Holds a list of themes and a nullable lastKey read from JSON.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonKey

data class ThemesResponse(
    @JsonKey(name = "lastKey") val lastKey: String?,
    @JsonKey(name = "themes") val themes: List<Theme>
)
