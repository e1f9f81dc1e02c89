/*
 * Each call dispatches the captured fragment with System.currentTimeMillis cut to its low 32 bits,
 * so that argument may be negative.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReportTimestampLambda(private val tradeFragment: TradeFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        TradeFragment.dispatch(arrayOf<Any?>(this@ReportTimestampLambda.tradeFragment), -2058255320, 2058255321, System.currentTimeMillis().toInt());
    }
}
