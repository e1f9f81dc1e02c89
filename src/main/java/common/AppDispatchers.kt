package common

import com.torlavia.stockplus.manager.FavoriteAssetManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatchers the favourite group sheet runs its work on, with the look-up it runs off the
 * main thread: which favourite groups hold a stock (for the add/remove click events).
 */
class AppDispatchers @Inject constructor() {
    val io: CoroutineDispatcher = Dispatchers.IO
    val main: CoroutineDispatcher = Dispatchers.Main

    /** The stock [code] with the favourite groups holding it; null when no group holds it. */
    suspend fun loadGroupInfo(code: String): StockGroupInfo? = withContext(io) {
        val groups = FavoriteAssetManager.groupsOfTypes(FavoriteAssetManager.allTypes.toList())
            .filter { group -> group.favoriteAssetList.any { it.asset.code == code } }
        val asset = groups.firstOrNull()?.favoriteAssetList?.firstOrNull { it.asset.code == code }
            ?: return@withContext null
        StockGroupInfo(code, asset.displayName, groups.map { it.name.orEmpty() })
    }
}

/** A stock and the names of the favourite groups holding it, as the click events log them. */
class StockGroupInfo(val code: String, val name: String, val groupNames: List<String>) {
    /** The event's parameters: the stock and how many groups hold it. */
    fun summary(): Map<String, String> = mapOf(
        "stock_code" to code,
        "stock_name" to name,
        "group_count" to groupNames.size.toString()
    )
}

/** Turns a [StockGroupInfo] into the group label of an event: the group names, comma-joined. */
object GroupInfoMapper {
    fun map(info: StockGroupInfo): String = info.groupNames.joinToString(",")
}
