/*
 * Lazy-list item content that renders MoreFragment.MoreUsaRealtimeSection for a stored
 * MoreViewModel.UsaRealtimeType and click callback. It skips itself when Compose reports that
 * nothing changed.
 */
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torlavia.stockplus.ui.main.more.MoreViewModel

internal class UsaRealtimeSectionLambda(
    private val type: MoreViewModel.UsaRealtimeType,
    private val onClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The section renders only if changed masked with 0x51 differs from 16 or skipping is false.
     * For example, changed 0x10 with skipping true skips it, and the stored type and callback play
     * no part in that test.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-901046037, changed, -1, "com.torlavia.stockplus.ui.main.more.MoreScreen.<anonymous>.<anonymous>.<anonymous> (MoreFragment.kt:490)")
            }
            MoreFragment.MoreUsaRealtimeSection(type, onClick, composer, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
