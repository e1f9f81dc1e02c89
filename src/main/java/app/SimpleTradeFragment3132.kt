/*
 * Requests a CONFIRM trade through the fragment's controller with true as the second argument, and
 * serves as one of TradeConfirmDialog's callbacks.
 */
package app

import kotlin.jvm.internal.Lambda

internal class SimpleTradeFragment3132(private val publisher: SimpleTradeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showController()
    }

    fun showController() {
        publisher.controller.requestTrade(
            TradeRequestType.CONFIRM,
            true
        )
    }
}
