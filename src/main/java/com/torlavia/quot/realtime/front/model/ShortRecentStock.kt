package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for 종목 현재가, short form: chp change price, tp trade price, ep expected trade price, op/hp/lp opening, high and low prices, gtv/gtp global accumulated volume and amount, vi and ts flags (1 = on), ch change code.
 */
@Serializable
@SerialName(ShortRecentStock.TYPE)
data class ShortRecentStock(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val chp: Double,
    val tp: Double,
    val ep: Double?,
    val op: Double,
    val hp: Double,
    val lp: Double,
    val gtv: Long,
    val gtp: Double,
    val vi: Int,
    val ts: Int,
    val ch: Int,
) : FrontModel() {
    companion object {
        const val REDIS_PREFIX = "Front.ShortRecentStock"
        const val TYPE = "shortRecentStock"
    }

    override val type: String get() = TYPE

    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T = copy() as T
}
