package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for 지수, short form: chp change price, tp trade price, ep expected trade price, op/hp/lp opening, high and low prices, av accumulated volume, ch change code, tt trade time.
 */
@Serializable
@SerialName(ShortIndex.TYPE)
data class ShortIndex(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val chp: Double,
    val tp: Double,
    val ep: Double?,
    val op: Double,
    val hp: Double,
    val lp: Double,
    val av: Long,
    val ch: Int,
    val tt: Long?,
) : FrontModel() {
    companion object {
        const val REDIS_PREFIX = "Front.ShortIndex"
        const val TYPE = "shortIndex"
    }

    override val type: String get() = TYPE

    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T = copy() as T
}
