package o

import androidx.compose.runtime.Composable
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel

/**
 * The pieces of the investment level history list under the names its item lambdas call:
 * each hands on to the history view's own composable (InvestLevelHistoryView.kt).
 */
object HistoryListViews {

    /** The level header of [data]; its action runs [toggle], its share button [onAction]. */
    @Composable
    fun HistoryHeader(
        data: InvestLevelHistoryViewModel.HistoryState,
        selected: Boolean,
        toggle: () -> Unit,
        onAction: () -> Unit,
    ) {
        HeaderView(item = data.levelItem, selected = selected, onClick = toggle, onShareClick = onAction)
    }

    /** The year title above the first row of a year; a row's section is its year. */
    @Composable
    fun SectionTitle(section: Any?) {
        HistoryYear(section as Int)
    }

    /** One history row; [showTop] / [showBottom] draw the connector lines to the neighbouring rows. */
    @Composable
    fun HistoryEntryRow(wrapper: HistoryEntry, showTop: Boolean, showBottom: Boolean) {
        HistoryItem(wrapper = wrapper as LevelHistoryItem, topLine = showTop, bottomLine = showBottom)
    }

    /** The line under the rows of a year. */
    @Composable
    fun EntryDivider() {
        HistoryDivider()
    }

    /** The list header under the level header; its chip runs [onClose]. */
    @Composable
    fun HistoryButton(onClose: () -> Unit) {
        HistoryListHeaderView(onClick = onClose)
    }
}
