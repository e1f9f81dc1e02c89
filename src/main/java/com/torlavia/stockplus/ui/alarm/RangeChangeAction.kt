/*
 * Resets the keypad controller whenever invoked; the min and max arguments are ignored.
 */
package com.torlavia.stockplus.ui.alarm

internal class RangeChangeAction(
    private val activity: AlarmModifyActivity,
) : (Int?, Int?) -> Unit {
    override fun invoke(min: Int?, max: Int?) = activity.run {
        keypadController.reset()
    }
}
