/*
 * Declares storage operations on CachedItem lists; reads and deletes go by item id.
 */
package o

interface ItemCache {
    fun getItems(itemId: Long): List<CachedItem>?
    fun loadItems(itemId: Long): List<CachedItem>
    fun insert(items: List<CachedItem>)
    fun delete(itemId: Long)
    fun replaceAll(items: List<CachedItem>)
}
