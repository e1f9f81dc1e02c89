/*
 * Wraps the daily_data list of dated ThemeIndiceItem values.
 */
package com.torlavia.stockplus.network.entities.v14.theme

import o.JsonField

data class ThemeIndices(
    @JsonField(name = "daily_data") val dailyData: List<ThemeIndiceItem>
)
