package o

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the reservation-order list's requests. The endpoint these requests go to is not in the
 * tree, so both calls throw, naming themselves.
 */
object ItemTracker {

    fun track(
        requestType: String,
        token: String?,
        location: String?,
        page: Int,
        options: Map<String, String>,
        callback: ItemPresenter.LoadCallback,
        scope: CoroutineScope,
    ) {
        throw UnsupportedOperationException("ItemTracker.track: the reservation-order list endpoint is not in the tree")
    }

    fun fetch(available: String?, token: String?, scope: CoroutineScope, callback: (ItemSession) -> Unit) {
        throw UnsupportedOperationException("ItemTracker.fetch: the reservation session endpoint is not in the tree")
    }
}
