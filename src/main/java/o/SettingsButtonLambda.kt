/*
 * Lazy-list item content that shows MoreFragment.MoreSettingsButton with the stored click
 * callback. It skips recomposition when the changed bits and the composer allow it.
 */
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class SettingsButtonLambda(
    private val onClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * When changed masked with 0x51 is 16 and the composer is skipping, the button is not redrawn
     * and composition resumes at the group end. Any other combination renders the button.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1243929846, changed, -1, "com.torlavia.stockplus.ui.main.more.MoreScreen.<anonymous>.<anonymous>.<anonymous> (MoreFragment.kt:495)")
            }
            MoreFragment.MoreSettingsButton(onClick, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
