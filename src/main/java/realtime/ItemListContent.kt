/*
 * Renders the item list for the active tab, reading the shared UI state during composition so the
 * list recomposes when the tab changes.
 */
package realtime

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

internal class ItemListContent(
    private val state: State<CommunityNotificationSettingViewModel.UiState>,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        ItemList(state.value.activeTab)
    }
}
