/*
 * Storage contract: Flows of ItemEntry lists for sections and items, plus suspending StoredItem
 * read, add, save and clear.
 */
package o

import kotlinx.coroutines.flow.Flow

interface StoredItemRepository {

    companion object

    fun observeSections(): Flow<List<ItemEntry>>
    fun observeItems(): Flow<List<ItemEntry>>
    suspend fun getItems(): List<StoredItem>
    suspend fun addItem(mItem: StoredItem)
    suspend fun saveItem(mItem: StoredItem)
    suspend fun clear()

}
