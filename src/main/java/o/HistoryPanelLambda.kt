/*
 * Composable content that renders the history header from the history state and a selected flag,
 * passing the action and close callbacks by position.
 */
package o

import androidx.compose.runtime.Composable
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel
import kotlin.jvm.internal.Lambda

internal class HistoryPanelLambda(
    private val enabled: InvestLevelHistoryViewModel.HistoryState,
    private val selected: Boolean,
    private val onAction: () -> Unit,
    private val onClose: () -> Unit,
) : Lambda<Unit>(2), @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Here selected is a plain value captured at construction, not a state read, so a later
        // change of the flag is not picked up.
        HistoryListViews.HistoryHeader(
            enabled,
            selected,
            onAction,
            onClose,
        )
    }
}
