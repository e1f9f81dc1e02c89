/*
 * Lazy-list item content that renders a MoreViewModel.MoreItem as MoreFragment.MoreBannerSection
 * and wires in six stored click callbacks. It skips when Compose reports that its inputs are
 * unchanged.
 */
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torlavia.stockplus.ui.main.more.MoreViewModel

internal class MoreItemSectionLambda(
    private val item: MoreViewModel.MoreItem,
    private val onItemClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onNoticeClick: () -> Unit,
    private val onBannerClick: () -> Unit,
    private val onCloseClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Skipping depends only on the changed bits and composer.skipping, not on the stored item or
     * callbacks. For example, changed 0x10 while skipping is true jumps to the group end.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(646920317, changed, -1, "com.torlavia.stockplus.ui.main.more.MoreScreen.<anonymous>.<anonymous>.<anonymous> (MoreFragment.kt:466)")
            }
            // The item's icon goes through IconConverter.convert first, while title, subtitle,
            // badge and enabled go to the section as they are.
            MoreFragment.MoreBannerSection(item.title, IconConverter.convert(item.icon), item.subtitle, item.badge, item.enabled, onItemClick, onSettingsClick, onHelpClick, onNoticeClick, onBannerClick, onCloseClick, composer, 0, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
