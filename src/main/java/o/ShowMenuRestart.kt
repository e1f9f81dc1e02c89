/*
 * Keeps the realtime type, the action and the flag words from one ShowMenu call, so that the same
 * call can be repeated later.
 */
package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import com.torlavia.stockplus.ui.main.more.MoreViewModel
import kotlin.Unit
import kotlin.jvm.internal.Lambda

// Runs MoreScreen.ShowMenu again when its recompose scope restarts.
internal class ShowMenuRestart(
    private val usaRealtimeType: MoreViewModel.UsaRealtimeType,
    private val onAction: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * The first argument must be a Composer or the cast throws, and the second argument is unused.
     * Changed is passed with bit 0 set.
     */
    override fun invoke(o1: Any?, o2: Any?) {
        MoreScreen.ShowMenu(
            usaRealtimeType,
            onAction,
            o1 as Composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
