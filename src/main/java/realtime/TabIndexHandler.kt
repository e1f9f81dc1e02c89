package realtime

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

// Index 0 selects the user tab; any other index selects the hashtag tab.
internal class TabIndexHandler(
    private val onTabSelected: (CommunityNotificationSettingViewModel.Tab) -> Unit,
) : Function1<Int, Unit> {
    /**
     * Any non-zero index, including negative or out-of-range values, falls through to the hashtag
     * tab.
     */
    override fun invoke(p1: Int) {
        if (p1 == 0) {
            onTabSelected(CommunityNotificationSettingViewModel.Tab.User)
        } else {
            onTabSelected(CommunityNotificationSettingViewModel.Tab.Hashtag)
        }
    }
}
