/*
 * Each page request consumes a one-shot pending value on the view model, and clearing it before
 * launching stops repeated calls from loading the same page twice.
 */
package o

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

import kotlinx.coroutines.launch

// Requests the next page for the selected tab once the list is scrolled close to its last item.
suspend fun listEndLoadActionB(
    lastVisibleIndex: Int,
    viewModel: CommunityNotificationSettingViewModel,
    uiState: State<CommunityNotificationSettingViewModel.UiState>
) {
    val items = uiState.value.items

    val loadThreshold = 5

    // With 20 items (lastIndex 19), loading starts once index 14 is visible, and an empty list
    // never triggers a load.
    if (items.isNotEmpty() && lastVisibleIndex >= items.lastIndex - loadThreshold) {
        // The User tab has its own pending value and loader, while every other tab shares
        // pendingInfo and loadNextPage.
        if (viewModel.tabState.value.tab == CommunityNotificationSettingViewModel.Tab.User) {
            val pair = viewModel.pendingUserInfo
            if (pair != null) {
                viewModel.pendingUserInfo = null
                viewModel.viewModelScope.launch {
                    viewModel.loadNextUserPage(pair)
                }
            }
        } else {
            val pair = viewModel.pendingInfo
            if (pair != null) {
                viewModel.pendingInfo = null
                viewModel.viewModelScope.launch {
                    viewModel.loadNextPage(pair)
                }
            }
        }
    }
}
