package common

import android.app.Activity

/**
 * Starts an order handed in by an outside trade link: [prepare] keeps the link's trade value,
 * [launch] opens the order for the stock's short code. The order screen's link is not in the
 * tree, so [launch] fails naming itself.
 */
class TradeOrderLauncher private constructor() {
    private var tradeValue: String? = null

    fun prepare(value: String) {
        tradeValue = value
    }

    fun launch(activity: Activity, shortCode: String) {
        val value = tradeValue ?: throw IllegalStateException("TradeOrderLauncher: prepare was not called")
        tradeValue = null
        throw UnsupportedOperationException(
            "TradeOrderLauncher.launch: order link for $shortCode (${value.length} chars) not in tree"
        )
    }

    companion object {
        @Volatile
        private var instance: TradeOrderLauncher? = null

        @JvmStatic
        fun getInstance(): TradeOrderLauncher =
            instance ?: synchronized(this) { instance ?: TradeOrderLauncher().also { instance = it } }
    }
}
