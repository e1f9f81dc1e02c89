/*
 * Draws the notification card as one lazy list entry, full width with a fixed 160 dp height and 4
 * dp top padding, and routes its settings action to the view model.
 */
package realtime

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

internal class NotificationCardItem(
    private val viewModel: CommunityNotificationSettingViewModel,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        // The settings action is created anew on each composition rather than remembered.
        NotificationCard(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(160.dp)
                .fillMaxWidth(),
            onOpenSettings = OpenNotificationSettingsAction(viewModel),
        )
    }
}
