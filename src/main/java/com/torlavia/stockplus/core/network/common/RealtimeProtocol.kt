/*
 * Maps a string key to a realtime protocol, falling back to PROTOBUF rather than DEFAULT for null
 * or unknown keys.
 */
package com.torlavia.stockplus.core.network.common

enum class RealtimeProtocol(val key: String) {
    DEFAULT("default"),

    PROTOBUF("protobuf"),

    JSON("json");

    companion object {
        fun fromKey(key: String?): RealtimeProtocol {
            return entries.find { it.key == key } ?: PROTOBUF
        }
    }
}
