/*
 * Callbacks for reset, index, event and BigDecimal amount notifications.
 */
package o

import java.math.BigDecimal

interface TradeAmountListener {
    fun onReset()
    fun onIndex(index: Int)
    fun onEvent(event: TradeEvent)
    fun onAmount(amount: BigDecimal)
}
