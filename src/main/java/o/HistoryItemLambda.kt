/*
 * Composable header item for the lazy history list. It shows the header for the given history
 * state, then the history button, and puts a 20 dp spacer after each. The flag lives in a
 * MutableState that the caller shares, and the header gets both its current value and a toggle
 * that flips it.
 */
package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel
import kotlin.jvm.internal.Lambda

internal class HistoryItemLambda(
    private val enabled: InvestLevelHistoryViewModel.HistoryState,
    private val onAction: () -> Unit,
    private val onClose: () -> Unit,
    private val state: MutableState<Boolean>,
) : Lambda<Unit>(3), @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {

        // Reading the flag here makes this item recompose whenever the flag changes.
        val selected = state.readState()
        // Remembered so the same toggle object survives recompositions; it wraps the same state
        // that was read above.
        val toggle = remember {
            HistoryToggleLambda(state)
        }

        HistoryListViews.HistoryHeader(
            data = enabled,
            selected = selected,
            toggle = toggle,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(20.dp))

        HistoryListViews.HistoryButton(
            onClose = onClose
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}
