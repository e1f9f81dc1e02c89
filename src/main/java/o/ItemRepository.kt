package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import common.Item

/**
 * Every public fetch or sync runs its block on the injected dispatcher, so callers may invoke
 * these from any coroutine context.
 */
class ItemRepository(
    private val dataSource: DataSource,
    private val logger: Logger,
    private val mapper: Mapper,
    private val addressStore: AddressStore,
    private val validator: Validator,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * fetches the item information
     */
    suspend fun fetchFirst(
        ids: String
    ): Item? = fetchItems(
        listOf(ids),
        true
    ).firstOrNull()

    /**
     * fetches the item info
     */
    suspend fun fetchItems(
        ids: List<String>,
        storesRequiredFromDS: Boolean
    ): List<Item> {

        // An empty id list returns at once without switching to the dispatcher or building the
        // block.
        return if (ids.isEmpty()) {
            emptyList()
        } else {
            // Stores are fetched only when storesRequiredFromDS is true; fetchFirst and
            // fetchItemsWithStores always pass true.
            withContext(
                dispatcher,
                fetchItemsBlock(ids, storesRequiredFromDS, this)
            )
        }
    }

    /**
     * fetches the item info, stores always required
     */
    suspend fun fetchItemsWithStores(
        ids: List<String>
    ): List<Item> = fetchItems(ids, true)

    /**
     * runs the query on the dispatcher, even for an empty list
     */
    suspend fun queryItems(
        ids: List<String>
    ) = withContext(
        dispatcher,
        queryItemsBlock(ids, true, this)
    )

    /**
     * fetches the item details, nothing for an empty list
     */
    suspend fun fetchItemDetails(
        ids: List<String>
    ): List<*> {

        // Unlike queryItems and syncItems, an empty list short-circuits here and yields an empty
        // list with no dispatcher switch.
        return if (ids.isEmpty()) {
            emptyList<Any?>()
        } else {
            withContext(
                dispatcher,
                fetchItemDetailsBlock(ids, true, this)
            )
        }
    }

    /**
     * syncs the items on the dispatcher, even for an empty list
     */
    suspend fun syncItems(
        ids: List<String>
    ) = withContext(
        dispatcher,
        syncItemsBlock(ids, true, this)
    )

    companion object
}
