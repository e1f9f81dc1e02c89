@file:JvmName("StreamTypeKt")

package com.torlavia.stockplus.core.model.realtime

fun com.torlavia.quot.realtime.front.model.enums.StreamType.toStreamType(): StreamType {
    // The exhaustive when has no else, so a new upstream value fails compilation here instead of
    // silently mapping to UNKNOWN.
    return when (this) {
        com.torlavia.quot.realtime.front.model.enums.StreamType.SNAPSHOT -> StreamType.SNAPSHOT
        com.torlavia.quot.realtime.front.model.enums.StreamType.REALTIME -> StreamType.REALTIME
    }
}

/** The same mapping called as a function, as the realtime data constructors do. */
@JvmName("toStreamTypeOf")
fun toStreamType(type: com.torlavia.quot.realtime.front.model.enums.StreamType): StreamType = type.toStreamType()
