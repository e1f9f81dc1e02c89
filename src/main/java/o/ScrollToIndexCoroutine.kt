/*
 * Waits 100 ms, jumps the list to index without animation, then calls onDone.
 */
package o

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

private suspend fun scrollToIndexAfterDelay(
    state: LazyListState,
    index: Int,
    onDone: () -> Unit
) {
    delay(100L)  // wait
    state.scrollToItem(index)
    onDone()
}
