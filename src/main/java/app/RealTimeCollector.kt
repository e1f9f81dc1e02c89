/*
 * Runs an action on real-time stock updates only while the owner's lifecycle is at least
 * minActiveState, starting collection again each time it returns to that state.
 */
package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance

suspend inline fun LifecycleOwner.collectRealTime(
    minActiveState: Lifecycle.State,
    flow: Flow<RealTimeBaseData>,
    delayMs: Long,
    crossinline action: suspend (ShortRecentStockData) -> Unit
) {
    repeatOnLifecycle(minActiveState) {
        // Filtering comes before debounce, so other data types never reset the timer; only the
        // last short-recent item after delayMs of quiet is passed on.
        flow.filterIsInstance<ShortRecentStockData>().debounce(delayMs).collect {
            if (it is ShortRecentStockData) {
                action(it)
            }
        }
    }
}
