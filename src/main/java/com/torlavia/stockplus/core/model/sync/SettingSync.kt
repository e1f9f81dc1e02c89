/*
 * Pairs a settings config with a nullable timestamp and exposes that timestamp as a non-null Long.
 */
package com.torlavia.stockplus.core.model.sync

import o.FieldName

/**
 * The constructor timestamp is private, so callers read it only through lastUpdated.
 */
data class SettingSync(
    @FieldName("last_updated_timestamp")
    private val lastUpdatedTimestamp: Long? = null,
    @FieldName("config")
    val config: SettingSyncConfig
) {
    // -1 when the server sent no timestamp
    val lastUpdated: Long
        get() = lastUpdatedTimestamp?.toLong() ?: -1
}
