/*
 * Lazy-list item content that passes the banners of a MoreViewModel.MoreItem to a stored
 * composable content function. It skips itself when Compose reports that nothing changed.
 */
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.ui.main.more.MoreViewModel

internal class BannerListLambda(
    private val content: (List<BannerGroupItem>, Composer, Int) -> Unit,
    private val item: MoreViewModel.MoreItem
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The body runs unless changed masked with 0x51 equals 16 and the composer is skipping. For
     * example, changed 0x10 with skipping true goes to the else branch and nothing is redrawn.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1586813655, changed, -1, "com.torlavia.stockplus.ui.main.more.MoreScreen.<anonymous>.<anonymous>.<anonymous> (MoreFragment.kt:509)")
            }
            content.invoke(item.banners, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
