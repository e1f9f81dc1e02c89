/*
 * Wraps one Long; with no SerializedName, Gson maps it from the key timestamp.
 */
package com.torlavia.stockplus.model.response

data class UnlistTimestampResponse(
    val timestamp: Long
)
