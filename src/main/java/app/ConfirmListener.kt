/*
 * Reacts to a plain confirm dialog. Confirm records CONFIRM_FLAGGED or CONFIRM by the flag before
 * passing the nullable callback and the flag to AmountHelper.handleDetails, and cancel records
 * only CANCEL.
 */
package app

import common.ConfirmDialog

import java.math.BigDecimal

class ConfirmListener(
    private val flag: Boolean,
    private val screen: TrackingScreen,
    private val element: TrackingElement,
    private val details: ResultCallback<BigDecimal>?
) : ConfirmDialog.Listener {
    override fun onConfirm() {
        if (flag) {
            EventTracker.getInstance().track(screen, element, TrackingAction.CONFIRM_FLAGGED)
        } else {
            EventTracker.getInstance().track(screen, element, TrackingAction.CONFIRM)
        }
        AmountHelper.handleDetails(details, flag)
    }

    override fun onCancel() {
        EventTracker.getInstance().track(screen, element, TrackingAction.CANCEL)
    }
}
