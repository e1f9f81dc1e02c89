/*
 * Disables the view model's input controller each time it is invoked.
 */
package com.torlavia.stockplus.ui.alarm

internal class ResetKeypadAction(
    private val activity: AlarmModifyActivity,
) : () -> Unit {
    override fun invoke() = activity.run {
        viewModel.inputController.setEnabled(false)
    }
}
