/*
 * A suspend action that jumps the given list state to its first item; the coroutine scope argument
 * goes unused.
 */
package o

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToIndexZeroLambda(
    val state: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(0)
    }
}
