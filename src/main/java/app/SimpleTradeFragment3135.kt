/*
 * Stateless singleton callback that records a TRADE_DIALOG_DISMISS tracking event each time it is
 * invoked.
 */
package app

import kotlin.jvm.internal.Lambda

internal object SimpleTradeFragment3135 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        dismissSheet()
    }

    fun dismissSheet() {
        EventTracker.track(TrackEvent.TRADE_DIALOG_DISMISS)
    }
}
