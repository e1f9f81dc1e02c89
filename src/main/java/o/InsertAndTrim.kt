package o

/**
 * Stores a new entry, then deletes every stored entry after the first 50.
 */
suspend fun insertAndTrim(store: EntryStore, text: String, i: Int) {
    store.insert(StoredEntry(text, i))
    val list = store.getAll().toList()
    val size = list.size
    if (size <= 50) return
    store.delete(list.subList(50, size))
}
