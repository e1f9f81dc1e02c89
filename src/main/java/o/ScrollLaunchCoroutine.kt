/*
 * Ignores the alarm kind it receives and launches a coroutine in scope that snaps the list to item
 * 0 at offset 0; invoke does not wait for the scroll.
 */
package o

import androidx.compose.foundation.lazy.LazyListState
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollLaunchCoroutine(
    private val scope: CoroutineScope,
    private val state: LazyListState
) : suspend (AlarmKind) -> Unit {
    override suspend operator fun invoke(kind: AlarmKind) {
        scope.launch {
            state.scrollToItem(0, 0)
        }
    }
}
