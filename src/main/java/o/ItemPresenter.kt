package o

import kotlinx.coroutines.CoroutineScope

/**
 * Feeds a [ListViewBase]: the screen's store and list settings, the scope requests run in, and the
 * object the role lookup runs on. Pages come back through [LoadCallback].
 */
class ItemPresenter(
    @JvmField val store: ItemListStore,
    private val settings: ItemListSettings,
    private val scope: CoroutineScope,
    private val resolver: Any,
) {
    /** Receives each loaded page (set by the list view the presenter is given to). */
    var onItems: ((ItemsResponse) -> Unit)? = null

    /** The items picked for the current session (SelectionStore.setSelected). */
    val selected: ArrayList<ItemSession> = ArrayList()

    /** The last selection the dispatcher confirmed. */
    var selection: SelectionEvent? = null
        private set

    fun settings(): ItemListSettings = settings

    fun requestScope(): CoroutineScope = scope

    fun requestContext(): Any = store.context()

    fun typeResolver(): Any = resolver

    /** Looks up the session an item's schedule names and hands it to [callback]. */
    fun fetchItem(available: String?, callback: (ItemSession) -> Unit) {
        ItemTracker.fetch(available, settings.token(), scope, callback)
    }

    fun applySelection(event: SelectionEvent) {
        selection = event
        store.updateItemStatus(event.selectedItem != null)
    }

    /** Takes a loaded page back to the presenter: paging state first, then the list. */
    class LoadCallback(private val presenter: ItemPresenter) : (ItemsResponse) -> Unit {
        init {
            // Made for one request: the store counts that request as running until its page returns.
            presenter.store.startPage()
        }

        override fun invoke(response: ItemsResponse) {
            presenter.store.finishPage(response.items.isEmpty())
            presenter.onItems?.invoke(response)
        }
    }
}
