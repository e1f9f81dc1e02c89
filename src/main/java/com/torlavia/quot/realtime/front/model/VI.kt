/*
 * Holds one serializable VI event for the realtime front layer, with code, timestamp, stream type,
 * exchange country, trigger and optional reopening times and signal, registered for polymorphic
 * serialization under TYPE.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontExchangeCountry
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(VI.TYPE)
data class VI(
        override var code: String,
        override val timestamp: Long,
        override var streamType: StreamType,
        val exchangeCountry: FrontExchangeCountry,
        val triggeredTime: String,
        val reOpeningTime: String?,
        val viSignal: String,
) : FrontModel() {

    companion object {
        const val REDIS_PREFIX = "FRONT.VI"
        const val TYPE = "vi"
    }

    /**
     * Returns the same constant as SerialName, so property and serialized discriminator agree.
     */
    override val type: String get() {
        return TYPE
    }

    /**
     * The unchecked cast throws ClassCastException at the caller when T is neither VI nor a
     * supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T {
        return copy() as T
    }
}
