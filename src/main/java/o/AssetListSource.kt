package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import javax.inject.Inject

/**
 * The user's favourite groups for the asset chooser's favourites page: each group's title and its
 * assets' codes in order, from the favourite lists call (the plain lists, not the holdings).
 */
class AssetListSource @Inject constructor(private val api: StockPlusApi) {

    data class Registry(val groups: List<Group>)

    data class Group(val name: String, val items: List<Item>)

    data class Item(val code: String)

    suspend fun fetch(): StockResponseWrapper<Registry> {
        val response = api.getFavoriteStockListsAll()
        val registry = response.data?.let { all ->
            Registry(all.lists.map { group ->
                Group(group.title.orEmpty(), group.favoriteAssetList.map { Item(it.getCode()) })
            })
        }
        return StockResponseWrapper(response.status, response.title, response.message, registry, response.code, response.errorCode)
    }
}
