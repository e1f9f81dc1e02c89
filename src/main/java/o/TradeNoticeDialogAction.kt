/*
 * If TradeModeChecks.isInRestoreMode returns true, shows a RESTORE notice with the view model's
 * message and a ReportTimestampAction callback. Otherwise it makes that callback's
 * snapRefreshTimestamp call at once.
 */
package o

import kotlin.jvm.functions.Function0

internal class TradeNoticeDialogAction(private val fragment: TradeFragment) : Function0<Unit> {
    override operator fun invoke() = showDialog()

    fun showDialog() {
        val args = arrayOfNulls<Any>(1)
        args[0] = fragment
        if (TradeModeChecks.isInRestoreMode(args, -9836800, 9836801, System.identityHashCode(args[0])) as Boolean) {
            NoticeDialog.newInstance(
                NoticeType.RESTORE,
                fragment.tradeViewModel().noticeMessage().toString(),
                ReportTimestampAction(fragment)
            ).show(fragment.parentFragmentManager, null)
        } else {
            TradeFragment.snapRefreshTimestamp(
                arrayOf<Any?>(fragment), 144518884, -144518882, System.currentTimeMillis().toInt()
            )
        }
    }
}
