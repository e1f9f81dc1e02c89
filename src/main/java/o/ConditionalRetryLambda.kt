/*
 * Runs a callback that passes the captured fragment to TradeFragment.dispatch. When the shared
 * flag is set, it first makes one extra dispatch.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ConditionalRetryLambda(
    private val flag: Ref.BooleanRef,
    private val tradeFragment: TradeFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The flag is read on each call, not at construction, so changes made elsewhere count.
        if (flag.element) {
            TradeFragment.dispatch(arrayOf<Any?>(this@ConditionalRetryLambda.tradeFragment), -2058255320, 2058255321, System.currentTimeMillis().toInt())
        }
        TradeFragment.dispatch(arrayOf<Any?>(this@ConditionalRetryLambda.tradeFragment), -851016990, 851016990, System.currentTimeMillis().toInt())
    }
}
