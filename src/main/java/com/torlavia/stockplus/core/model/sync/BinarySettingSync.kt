/*
 * Holds only an optional last-update timestamp, which is null when none is supplied.
 */
package com.torlavia.stockplus.core.model.sync

import o.FieldName

data class BinarySettingSync(
    @FieldName("last_updated_timestamp")
    val lastUpdatedTimestamp: Long? = null
)
