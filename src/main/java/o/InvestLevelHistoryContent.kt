package o

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel
import java.time.LocalDate

/**
 * The investment level history: the level header (its action reloads, [onUpgrade]; its share
 * button [onShare]), the list header (its chip opens the level details, [onDetail]) and the history
 * rows by year, newest first as loaded.
 */
@Composable
fun InvestLevelHistoryContent(
    state: InvestLevelHistoryViewModel.HistoryState,
    listState: LazyListState,
    onShare: () -> Unit,
    onDetail: () -> Unit,
    onUpgrade: () -> Unit,
) {
    // A row's id is its epoch day, so its year comes from that day.
    val years = state.histories.groupBy { LocalDate.ofEpochDay(it.id).year }
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        item {
            HeaderView(item = state.levelItem, selected = true, onClick = onUpgrade, onShareClick = onShare)
        }
        item {
            HistoryListHeaderView(onClick = onDetail)
        }
        years.forEach { (year, rows) ->
            item { HistoryYear(year) }
            rows.forEachIndexed { index, row ->
                item {
                    HistoryItem(wrapper = row, topLine = index > 0, bottomLine = index < rows.size - 1)
                }
            }
            item { HistoryDivider() }
        }
    }
}
