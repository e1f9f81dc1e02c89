/*
 * Summary of one alarm group: key, name, an optional asset and the alarm count read from
 * alarms_count.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonName as JsonKeyName

data class AlarmAssetGroup(
    @JsonKeyName(name = "alarms_count")
    val count: Int,
    @JsonKeyName(name = "asset")
    val asset: Asset?,
    @JsonKeyName(name = "key")
    val key: String,
    @JsonKeyName(name = "name")
    val name: String
)
