package o

import androidx.compose.foundation.lazy.LazyListState

// Calls the callback when the given index is the last item of the list.
class LastItemVisibleCollector(
    private val listState: LazyListState,
    private val onLastItemVisible: () -> Unit,
) {
    /**
     * Fires only when index equals totalItemsCount - 1; with an empty list last is -1, so no index
     * matches. A null index never fires, and repeated equal indices fire again each time.
     */
    suspend fun emit(index: Int?) {
        val total = listState.layoutInfo.totalItemsCount
        val last = total - 1
        if (index != null && index == last) {
            onLastItemVisible()
        }
    }
}
