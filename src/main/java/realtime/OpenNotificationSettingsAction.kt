/*
 * Adapts the view model's request to open notification settings into a no-argument action for UI
 * callbacks.
 */
package realtime

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

internal class OpenNotificationSettingsAction(
    private val viewModel: CommunityNotificationSettingViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openNotificationSettings()
    }
}
