/*
 * Holds one realtime price snapshot for a code; it serializes under the name "chart" and can copy
 * itself through the FrontModel doCopy hook.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontExchangeCountry
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(Chart.TYPE)
data class Chart(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val exchangeCountry: FrontExchangeCountry,
    val isVi: Boolean?,
    val tradePrice: Double,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val accTradeVolume: Long,
    val accTradePrice: Double,
    val tradeDate: String,
    val tradeTime: String?,
    val riseViTriggerPrice: Double?,
    val fallViTriggerPrice: Double?,
) : FrontModel() {

    /**
     * Returns a shallow data-class copy; the unchecked cast fails only when the caller's T is not
     * Chart or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T =
        this.copy() as T

    /**
     * Reports the same constant used as the serial name, so the two always match.
     */
    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "chart"
        const val REDIS_PREFIX = "FRONT.Chart"
    }
}
