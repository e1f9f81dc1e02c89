/*
 * Callback given to the restore notice in TradeNoticeDialogAction; invoking it makes the same
 * snapRefreshTimestamp call as RefreshTimestampAction.
 */
package o

import kotlin.jvm.functions.Function0

internal class ReportTimestampAction(private val fragment: TradeFragment) : Function0<Unit> {
    override operator fun invoke() = reportTimestamp()

    fun reportTimestamp() {
        TradeFragment.snapRefreshTimestamp(
            arrayOf<Any?>(fragment), 144518884, -144518882, System.currentTimeMillis().toInt()
        )
    }
}
