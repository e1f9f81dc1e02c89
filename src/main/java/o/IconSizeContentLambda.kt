/*
 * Captures the arguments for one IconSizeContent call so that the composable can later be invoked
 * with no parameters. The captured values are forwarded under IconSizeContent's parameter names:
 * enabled becomes showBack, and the flag and callback pairs drive the close and icon parts.
 */
package o

import androidx.compose.runtime.Composable
import o.updateChangedFlags
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingViewModel

internal class IconSizeContentLambda(
    private val enabled: Boolean?,
    private val onA: () -> Unit,
    private val flag1: Boolean,
    private val onB: () -> Unit,
    private val flag2: Boolean,
    private val onC: () -> Unit,
    private val onD: () -> Unit,
    private val tab: CommunityNotificationSettingViewModel.Tab,
    private val onTab: (CommunityNotificationSettingViewModel.Tab) -> Unit,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        IconSizeContent(
            showBack = enabled,
            onBackClicked = onA,
            showClose = flag1,
            onCloseClicked = onB,
            showIcon = flag2,
            onIconClicked = onC,
            onActionClicked = onD,
            tab = tab,
            onTab = onTab,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
