package o

import kotlinx.coroutines.CoroutineScope

/** Loads the items for [key] and hands them, followed by a footer entry, to the screen's adapter. */
internal fun itemLoader(key: String, screen: ItemListScreen): suspend CoroutineScope.() -> Unit = {
    val items = ItemRepository.loadItems(key).toMutableList()
    val adapter = screen.itemAdapter
    items.add(ListEntry.Footer())
    adapter.submitItems(items)
}
