/*
 * Holds a serializable forex quote under the "forex" tag; the `type` property reports the same
 * tag, and `doCopy` hands back a field-for-field copy typed to whatever the caller asks for.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontChange
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for 환율.
 */
@Serializable
@SerialName("forex")
data class Forex(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val date: String,
    val time: String,
    val recurrenceCount: Int,
    val basePrice: Double,
    val openingPrice: Double?,
    val highPrice: Double?,
    val lowPrice: Double?,
    val change: FrontChange?,
    val changePrice: Double?,
    val high52wPrice: Double?,
    val low52wPrice: Double?,
    val usDollarRate: Double,
) : FrontModel() {
    companion object {
        const val REDIS_PREFIX = "Front.Forex"
        const val TYPE = "forex"
    }

    override val type: String get() = TYPE

    /**
     * Callers must request `Forex` or a supertype; any other `T` fails with `ClassCastException`
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T {
        return copy() as T
    }
}
