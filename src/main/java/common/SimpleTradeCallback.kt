package common

import java.math.BigDecimal
import o.SimpleTradeError

/**
 * What the screens that host the simple trade hear from its controller. Every member has an
 * empty default, so each screen overrides only what it reacts to.
 */
interface SimpleTradeCallback {
    fun onSelectedIndexChanged(index: Int) {}

    fun onDisplayStateChanged(state: DisplayState) {}

    fun onStateChanged(state: Int) {}

    fun onStateChanged(state: SimpleTradeState) {}

    fun onAmountChanged(amount: BigDecimal) {}

    fun onPriceChanged(price: BigDecimal) {}

    fun onStepChanged(step: Int) {}

    fun onOrderSuccess() {}

    fun onComplete() {}

    fun onError(tradeError: SimpleTradeError) {}
}
