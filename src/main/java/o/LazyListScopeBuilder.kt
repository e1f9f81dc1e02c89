/*
 * Fills a LazyListScope from a CommunityNotificationSettingViewModel UI state. The four action
 * callbacks and the tab handler go to the header item. The state flags are then checked in a fixed
 * order to choose the body, and the item and metric callbacks reach each list row.
 */
package o

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel
import realtime.IndexedContentType

internal class LazyListScopeBuilder(
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onFourthAction: () -> Unit,
    private val onTabSelected: (CommunityNotificationSettingViewModel.Tab) -> Unit,
    private val uiState: State<CommunityNotificationSettingViewModel.UiState>,
    private val viewModel: CommunityNotificationSettingViewModel,
    private val onItemAction: (TypeCollectorArguments.Argument) -> Unit,
    private val onItemSelected: (TypeCollectorArguments.Argument) -> Unit,
    private val onMetricAction: (TypeCollectorArguments.Metric) -> Unit,
    private val onMetricSelected: (TypeCollectorArguments.Metric) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header always comes first; after it either one state item or the list itself.
        scope.item {
            HeaderItemContent(onFirstAction, onSecondAction, onThirdAction, onFourthAction, onTabSelected, uiState)(this)
        }
        // This flag takes precedence over all later checks, so it hides the list even when items
        // is non-empty.
        if (uiState.value.showViewModelItem) {
            scope.item { ViewModelItemContent(viewModel)(this) }
            return
        }
        // Reached only when showViewModelItem is false; the item's content is a shared singleton
        // composable.
        if (uiState.value.showStaticItem) {
            scope.item(content = SettingComposableSingletons.staticItemContent)
            return
        }
        if (uiState.value.items.isEmpty()) {
            scope.item { EmptyItemContent(uiState)(this) }
            return
        }
        val list = uiState.value.items
        // The items are read once into list, so the row count and the content type see the same
        // items; a null key makes rows keyed by position.
        scope.items(list.size, null, IndexedContentType(ListItemContentType, list)) { index ->
            ListItemContent(list, onItemAction, onItemSelected, onMetricAction, onMetricSelected)(this, index)
        }
    }
}
