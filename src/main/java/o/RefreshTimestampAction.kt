/*
 * Wraps a fragment as a no-argument callback that passes it, with the current time cut to an Int,
 * to TradeFragment.snapRefreshTimestamp.
 */
package o

import kotlin.jvm.functions.Function0

internal class RefreshTimestampAction(private val fragment: TradeFragment) : Function0<Unit> {
    override operator fun invoke() = refreshTimestamp()

    fun refreshTimestamp() {
        TradeFragment.snapRefreshTimestamp(
            arrayOf<Any?>(fragment), 144518884, -144518882, System.currentTimeMillis().toInt()
        )
    }
}
