/*
 * Carries one stock event record from JSON and keeps every field, even enable and valid_at, as a
 * raw string.
 */
package com.torlavia.stockplus.network.entities.v14

import java.io.Serializable
import o.JsonName

data class StockEventEntity(
    @field:JsonName(name = "uuid")
    val uuid: String,
    @field:JsonName(name = "key")
    val key: String,
    @field:JsonName(name = "enable")
    val enable: String,
    @field:JsonName(name = "valid_at")
    val validAt: String
) : Serializable
