/*
 * Handles a key press on the foreign calculator by collapsing the view, logging the press with
 * screen, mode and confirm flag, and then acting on the key. CLEAR always stores a clearing lambda
 * in the view model's confirmAction holder instead of clearing at once. Other keys store a
 * deferred applyAmount only when confirmRequired is true, and otherwise apply a DEFAULT preset
 * immediately.
 */
package o

import androidx.compose.runtime.State
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel

/**
 * Handles a calculator key press: logs it, then either asks for confirmation
 * or applies the key's amount right away.
 */
class ForeignCalculatorResetAction(
    private val viewModel: SimpleForeignCalculatorViewModel,
    private val last: CalculatorKey
) : () -> Unit {

    override fun invoke() {
        // This runs before any branch, so every key press closes the expanded view.
        viewModel.isExpanded = false
        when (last) {
            CalculatorKey.CLEAR -> {
                EventLogger.getInstance().log(
                    LogScreen.FOREIGN_CALCULATOR, if (viewModel.isAlternateMode()) LogCategory.ALTERNATE else LogCategory.STANDARD,
                    if ((viewModel.confirmRequired as State<Boolean>).value) LogAction.WITH_CONFIRM else LogAction.WITHOUT_CONFIRM, last.logLabel())
                viewModel.confirmAction().value = {
                    viewModel.clearAmount()
                }
            }
            else -> {
                // The flag is read at press time, and that value picks both the log action and the
                // branch.
                if ((viewModel.confirmRequired as State<Boolean>).value) {
                    EventLogger.getInstance().log(
                        LogScreen.FOREIGN_CALCULATOR, if (viewModel.isAlternateMode()) LogCategory.ALTERNATE else LogCategory.STANDARD,
                        LogAction.WITH_CONFIRM, last.logLabel())
                    viewModel.confirmAction().value = {
                        viewModel.applyAmount(last.amount())
                    }
                } else {
                    EventLogger.getInstance().log(
                        LogScreen.FOREIGN_CALCULATOR, if (viewModel.isAlternateMode()) LogCategory.ALTERNATE else LogCategory.STANDARD,
                        LogAction.WITHOUT_CONFIRM,
                        last.logLabel()
                    )
                    // Unlike the confirmed path's applyAmount, this immediate path goes through
                    // applyPreset with DEFAULT.
                    viewModel.applyPreset(
                        TradeForeignPreset.DEFAULT,
                        last.amount()
                    )
                }
            }
        }
    }
}
