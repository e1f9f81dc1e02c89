/*
 * A suspend action that scrolls the held list state straight to index zero, ignoring the scope it
 * is given.
 */
package o

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToIndexZeroSuspendLambda(
    val state: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(0)
    }
}
