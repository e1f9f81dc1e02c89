/*
 * Alarm record mapped from snake_case JSON keys, whose identity rests solely on key.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonName as JsonKeyName

data class Alarm(
    @JsonKeyName(name = "key")
    var key: String,
    @JsonKeyName(name = "target_price")
    var targetPrice: Double,
    @JsonKeyName(name = "memo")
    var memo: String?,
    @JsonKeyName(name = "shorten_code")
    var shortCode: String? = null,
    @JsonKeyName(name = "elapsed_time_string")
    var elapsedTimeString: String? = null,
    @JsonKeyName(name = "asset_code")
    val assetCode: String?
) {
    /**
     * Hash and equality use only key, so two alarms with the same key but a different price or
     * memo are equal and collapse to one entry in a set.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Alarm
        if (key != other.key) return false
        return true
    }
}
