/*
 * Renders one menu entry in a box scope through MoreFragment.MoreMenuButton and passes the stored
 * menu-click callback along. A trace section wraps the call when tracing is on.
 */
package o

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torlavia.stockplus.ui.main.more.MoreMenu

internal class MoreMenuLambda(
    private val onMenuClick: (MoreMenu) -> Unit
) : (BoxScope, MoreMenuEntry, Composer, Int) -> Unit {

    /**
     * There is no skip check, so every invocation composes the button again. The box scope
     * parameter is unused.
     */
    override fun invoke(scope: BoxScope, entry: MoreMenuEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-1122547163, changed, -1, "com.torlavia.stockplus.ui.main.more.MoreScreen.<anonymous>.<anonymous>.<anonymous> (MoreFragment.kt:504)")
        }
        MoreFragment.MoreMenuButton(entry, onMenuClick, composer, 8, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
