/*
 * Holds a tab, its changed flags and its index, and calls TabContent with them after setting the
 * lowest changed bit.
 */
package o

import androidx.compose.runtime.Composable
import o.updateChangedFlags
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

internal class TabContentLambda(
    private val tab: CommunityNotificationSettingViewModel.Tab,
    private val changed: Int,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        TabContent(tab, updateChangedFlags(changed or 1), index)
    }
}
