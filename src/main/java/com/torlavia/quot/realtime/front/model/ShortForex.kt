package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for 환율, short form: chp change price, bp base price, op/hp/lp opening, high and low prices, ch change code, tt trade time (seconds).
 */
@Serializable
@SerialName(ShortForex.TYPE)
data class ShortForex(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val chp: Double?,
    val bp: Double,
    val op: Double?,
    val hp: Double?,
    val lp: Double?,
    val ch: Int?,
    val tt: Long,
) : FrontModel() {
    companion object {
        const val REDIS_PREFIX = "Front.ShortForex"
        const val TYPE = "shortForex"
    }

    override val type: String get() = TYPE

    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T = copy() as T
}
