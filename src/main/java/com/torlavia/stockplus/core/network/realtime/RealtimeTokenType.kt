/*
 * Enumerates the kinds of realtime token, with the declaration order fixing each constant's
 * ordinal.
 */
package com.torlavia.stockplus.core.network.realtime

enum class RealtimeTokenType {
    None,
    Free,
    Privileged
}
