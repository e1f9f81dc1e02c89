/*
 * Alarm target asset with code, name and type mapped from same-named JSON keys.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonName as JsonKeyName

data class AlarmAsset(
    @JsonKeyName(name = "code")
    val code: String,
    @JsonKeyName(name = "name")
    val name: String,
    @JsonKeyName(name = "type")
    val type: String,
)
