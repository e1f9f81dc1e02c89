/*
 * Renders the tab header entry by taking the three toggle values and the active tab from the
 * shared UI state and passing them, with the caller's callbacks, to the tab content.
 */
package realtime

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

internal class TabContentItem(
    private val onUserToggle: () -> Unit,
    private val onHashtagToggle: () -> Unit,
    private val onKeywordToggle: () -> Unit,
    private val onMore: () -> Unit,
    private val onTabSelected: (CommunityNotificationSettingViewModel.Tab) -> Unit,
    private val state: State<CommunityNotificationSettingViewModel.UiState>,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        // Reading the state value here makes this entry recompose whenever the UI state changes,
        // so the toggles and the active tab stay current.
        val uiState = state.value
        TabContent(
            userToggle = uiState.userToggle,
            onUserToggle = onUserToggle,
            hashtagToggle = uiState.hashtagToggle,
            onHashtagToggle = onHashtagToggle,
            keywordToggle = uiState.keywordToggle,
            onKeywordToggle = onKeywordToggle,
            onMore = onMore,
            activeTab = uiState.activeTab,
            onTabSelected = onTabSelected,
        )
    }
}
