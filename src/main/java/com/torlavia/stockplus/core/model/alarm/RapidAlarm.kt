/*
 * Wraps a single follow flag read from the "follow" JSON key.
 */
package com.torlavia.stockplus.core.model.alarm

import o.JsonName as SerializedKey

data class RapidAlarm(
    @field:SerializedKey("follow") val follow: Boolean
)
