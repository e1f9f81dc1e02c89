/*
 * Declares suspend storage operations for ItemEntity lists; replaceAll clears the source before
 * inserting, so the new list replaces everything.
 */
package realtime

interface ItemSource {
    suspend fun insert(list: List<ItemEntity>)
    suspend fun find(id: String): ItemEntity
    suspend fun clear()
    suspend fun update(list: List<ItemEntity>)

    companion object {
        suspend fun replaceAll(source: ItemSource, list: List<ItemEntity>) {
            source.clear()
            source.insert(list)
        }
    }
}
