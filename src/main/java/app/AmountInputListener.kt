/*
 * Handles the two outcomes of an amount-entry dialog. Confirm records a tracking event and parses
 * the field into a BigDecimal. The flag then picks which AmountHelper routine receives the value,
 * and the value goes on to the optional callback. Cancel only records a tracking event.
 */
package app
import o.AmountInputDialog

import android.text.TextUtils
import android.widget.EditText

import java.math.BigDecimal

class AmountInputListener(
    private val screen: TrackingScreen,
    private val editText: EditText,
    private val flag: Boolean,
    private val details: ResultCallback<BigDecimal>?
) : AmountInputDialog.Listener {
    override fun onConfirm() {
        EventTracker.getInstance().track(screen, TrackingElement.AMOUNT_INPUT, TrackingAction.AMOUNT_CONFIRM)
        var value = BigDecimal.ZERO
        try {
            // Blank text skips parsing, so an empty field yields zero just as unparsable text
            // does.
            if (!TextUtils.isEmpty(editText.text.toString())) {
                value = BigDecimal(editText.text.toString())
            }
        } catch (e: Exception) {
            // Unparsable input keeps the value at zero.
        }
        // Both routines receive the same value, which is zero whenever parsing failed or the field
        // was blank.
        if (flag)
            AmountHelper.applyFlaggedAmount(value)
        else
            AmountHelper.applyAmount(value)
        details?.onResult(value)
    }

    override fun onCancel() {
        EventTracker.getInstance().track(
            screen,
            TrackingElement.AMOUNT_INPUT,
            TrackingAction.AMOUNT_CANCEL
        )
    }
}
