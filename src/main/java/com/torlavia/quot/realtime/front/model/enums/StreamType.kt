/*
 * Marks whether a stream message is a snapshot or a realtime update.
 */
package com.torlavia.quot.realtime.front.model.enums

import kotlinx.serialization.SerialName

@SerialName("StreamType")
    enum class StreamType {SNAPSHOT, REALTIME}
