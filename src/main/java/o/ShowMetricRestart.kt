/*
 * Keeps the menu group, the click callback and the flag words from one ShowMetric call, so that
 * the call can be replayed with a new Composer.
 */
package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import com.torlavia.stockplus.ui.main.more.MoreMenu
import kotlin.Unit
import kotlin.jvm.internal.Lambda

// Runs MoreScreen.ShowMetric again when its recompose scope restarts.
internal class ShowMetricRestart(
    private val menuGroup: MoreMenuGroup,
    private val onMenuClick: Function1<MoreMenu, Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Only the first argument is read and it is cast to Composer; changed goes to
     * updateChangedFlags with bit 0 set, and defaults passes through.
     */
    override fun invoke(o1: Any?, o2: Any?) {
        MoreScreen.ShowMetric(
            this.menuGroup,
            this.onMenuClick,
            o1 as Composer,
            updateChangedFlags(this.changed or 1),
            this.defaults,
        )
        return
    }
}
