package realtime

// Resolves the content type of the item at the given index.
class IndexedContentType(
    private val transform: (SettingItem) -> Any?,
    private val list: List<SettingItem>,
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException if the index is outside the list.
     */
    override fun invoke(p1: Int): Any? {
        return transform(list[p1])
    }
}
