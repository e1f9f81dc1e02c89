package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import o.ApiCall
import o.ApiResult
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import common.FavoriteAsset as FavoriteAssetItem
import android.util.Log
import android.widget.Toast
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.database.favorite.FavoriteAssetDatabaseModule
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.BrazeAnalytics
import o.FavoriteAssetEntity
import o.StockPlusApi
import realtime.AppWidgetSettingDao
import realtime.FavoriteAssetDao
import realtime.FavoriteGroupDao
import realtime.FavoriteGroupMapper

class FavoriteAssetRepositoryManager : FavoriteAssetRepository {
    /** The app's REST service; the favourite endpoints are on it. */
    @Inject
    lateinit var api: StockPlusApi

    /** The home screen widgets' settings, which name a favourite group. */
    @Inject
    lateinit var localStore: AppWidgetSettingDao

    @Inject
    lateinit var analyticsTracker: BrazeAnalytics

    /** The groups held in memory, by page type; the screens read them through FavoriteAssetManager. */
    val groupsByType: MutableMap<PageGroupInterface.Type, MutableList<FavoriteGroup>> = ConcurrentHashMap()

    /** How far the local favourites are from the server's; FavoriteAssetManager is ready at Ready. */
    var state: FavoriteAssetRepository.State = FavoriteAssetRepository.State.NotInitialized

    /** Set by setForceUpdate: the next sync downloads the groups whatever the server's timestamp. */
    @Volatile
    private var forceUpdate = false

    /** The server's favourite-list timestamp the groups in memory were downloaded at (null: none yet). */
    @Volatile
    private var downloadedAt: Long? = null

    override fun state(): FavoriteAssetRepository.State = state

    override fun findGroups(): List<FavoriteGroup> = groupsByType.values.flatten()

    override fun getFavoriteAssets(): List<common.FavoriteAsset> = findGroups().flatMap { it.favoriteAssetList }

    override fun groupsByType(): Map<PageGroupInterface.Type, List<FavoriteGroup>> = groupsByType

    override fun setForceUpdate(isCted: Boolean) {
        forceUpdate = isCted
    }

    /**
     * Checks the server's favourite-list timestamp and, when it differs from the one the groups in
     * memory came with (or [force] or setForceUpdate asks), downloads every group and stores it.
     * The state steps from CheckingTimestamp to Ready; a failed download posts the failure event
     * and leaves it NotInitialized.
     */
    override fun syncFavorites(force: Boolean) {
        scope.launch(coroutineContext) {
            state = FavoriteAssetRepository.State.CheckingTimestamp
            val updatedAt = runCatching { api.getFavoriteStockListsUpdatedAt() }
                .getOrNull()?.data?.favoriteListUpdatedAtTimestamp
            if (!force && !forceUpdate && updatedAt != null && updatedAt == downloadedAt) {
                notifyFavoriteGroupUpdated(false)
                return@launch
            }
            state = FavoriteAssetRepository.State.DownloadingFromServer
            val all = runCatching { api.getFavoriteStockListsAll() }.getOrNull()?.data
            if (all == null) {
                state = FavoriteAssetRepository.State.NotInitialized
                EventBus.getDefault().post(FavoriteAssetManager.FavoriteGroupUpdateFailedEvent.INSTANCE)
                return@launch
            }
            state = FavoriteAssetRepository.State.UpdatingDatabase
            // The download is the whole list: groups the server no longer has leave memory and
            // the database too.
            favoriteMutex.withLock {
                groupsByType.clear()
                favoriteGroupDao.deleteAll()
                favoriteAssetDao.deleteAll()
                (all.lists + all.holdLists + all.crixHoldLists).forEach { insertGroup(it) }
            }
            forceUpdate = false
            downloadedAt = updatedAt
            notifyFavoriteGroupUpdated(false)
        }
    }

    /** The app-wide scope that outlives screens, so a started change is not cancelled with them. */
    val scope: CoroutineScope
        get() = KSApp.instance().appScope()

    /** The context the manager's own work runs in. */
    val coroutineContext: CoroutineContext
        get() = ioDispatcher

    /** Events, messages and callbacks go out on the main thread. */
    val dispatcher: CoroutineContext = Dispatchers.Main

    /** One database for the manager; both DAOs come from it. */
    private val database by lazy { FavoriteAssetDatabaseModule().provideDatabase(KSApp.appContext()) }

    val favoriteAssetDao: FavoriteAssetDao
        get() = database.favoriteAssetDao()

    val favoriteGroupDao: FavoriteGroupDao
        get() = database.favoriteAssetOrderDao()

    /** Syncs the favourite groups with the server for the request in [map] and stores them. */
    suspend fun scheduleStockData(map: HashMap<String, String>) {
        FavoriteAssetRepositoryManagerScheduleImpl(this, map).execute(scope)
    }

    /**
     * Sends the group's new name and commission rate (null: unchanged) to the server; once it
     * agrees, the group is changed here too and [onUpdated] runs.
     */
    fun updateGroupInfo(id: Long, name: String?, commissionRate: Float?, onUpdated: ((FavoriteGroup) -> Unit)?) {
        val map = HashMap<String, String>()
        name?.let { map["name"] = it }
        commissionRate?.let { map["commission_rate"] = it.toString() }
        scope.launch(coroutineContext) {
            FavoriteGroupCollectBlock(
                id, name, commissionRate, this@FavoriteAssetRepositoryManager,
                "관심그룹 변경에 실패하였습니다.", map, "관심그룹을 변경했습니다.", onUpdated
            ).run()
        }
    }

    /**
     * Deletes the groups of [ids] on the server with the request [parameters]; [onDeleted] runs once
     * the request is done. The two confirmation flags are the caller's answers to its dialogs and
     * change nothing here.
     */
    fun deleteGroups(
        ids: List<Long>,
        parameters: HashMap<String, String>,
        confirmUpbitDelete: Boolean,
        confirmHoldingDelete: Boolean,
        onDeleted: (() -> Unit)?
    ) {
        if (ids.isEmpty()) return
        scope.launch(coroutineContext) {
            // The groups' deletion on the server, in memory and in the local tables (deleteGroups of
            // FavoriteAssetRepositoryDeleteGroups); onDeleted runs once it has finished.
            deleteGroups(groupIds = ids, params = parameters, showToast = true, refresh = true, onFinished = { onDeleted?.invoke() })
        }
    }

    /** Stores the group's assets in their list order. */
    suspend fun updateGroupAssets(groupId: Long, assets: List<FavoriteAssetItem>) {
        favoriteAssetDao.update(assets.mapIndexed { order, asset -> FavoriteEntityMapper.toEntity(asset, groupId, order) })
    }

    /**
     * Adds the assets with [assetCodes] to the group on the server, ahead of its entries when
     * [onTop]; [onUpdated] gets the group and the added assets' codes.
     */
    fun updateGroupAssets(
        groupId: Long,
        assetCodes: List<String>,
        onTop: Boolean,
        showToast: Boolean,
        onUpdated: ((FavoriteGroup, List<String>) -> Unit)?
    ) {
        val params = hashMapOf(
            "favorite_stock_list_id" to groupId.toString(),
            "asset_codes" to assetCodes.joinToString(",")
        )
        scope.launch(coroutineContext) {
            addFavoriteStock(groupId, onTop, params, showToast) { group, added ->
                onUpdated?.invoke(group, added.map { it.asset.code })
            }
        }
    }

    /**
     * Creates the group [name] on the server, with the assets of [assetCodes] when any are given,
     * stores it here and hands it to [onAdded].
     */
    fun addGroup(
        name: String,
        assetCodes: List<String?>,
        trackAnalytics: Boolean,
        showResult: Boolean,
        onAdded: ((FavoriteGroup) -> Unit)?
    ) {
        val params = hashMapOf("name" to name)
        val codes = assetCodes.filterNotNull()
        if (codes.isNotEmpty()) params["asset_codes"] = codes.joinToString(",")
        scope.launch(coroutineContext) {
            addFavoriteGroup(this@FavoriteAssetRepositoryManager, trackAnalytics, "add_favorite_group", params, showResult) {
                onAdded?.invoke(it)
            }
        }
    }

    /**
     * Sends the changed fields in [map] (name, commission_rate) for the group [groupCode]; once
     * the server agrees the group is changed here and [onUpdated] runs, as with updateGroupInfo.
     * The two flags are the caller's (FavoriteAssetManager.renameGroup) and change nothing here.
     */
    suspend fun changeGroup(
        fromServer: Boolean,
        groupCode: String,
        map: HashMap<String, String>,
        showResult: Boolean,
        onUpdated: ((FavoriteGroup) -> Unit)?
    ) {
        val id = groupCode.toLongOrNull() ?: return
        FavoriteGroupCollectBlock(
            id, map["name"], map["commission_rate"]?.toFloatOrNull(), this,
            "관심그룹 변경에 실패하였습니다.", map, "관심그룹을 변경했습니다.", onUpdated
        ).run()
    }

    /** Puts [assets] in place of the in-memory group's list. */
    fun replaceFavoriteStocks(groupId: Long, assets: List<FavoriteAssetItem>) {
        groupsByType.values.forEach { groups ->
            groups.filter { it.id == groupId }.forEach { group ->
                if (group.favoriteAssetList !== assets) {
                    group.favoriteAssetList = ArrayList(assets)
                }
            }
        }
    }

    /**
     * Sends the group's new asset order ([body] holds every favourite id of the group in order);
     * once the server agrees, the in-memory list and the stored rows follow it. True on success.
     */
    suspend fun saveFavoriteOrder(groupId: Long, body: o.FavoriteStocksReorderBody): Boolean {
        val result = ApiCall.fetch { api.reorderFavoriteStocks(body) }
        if (result !is ApiResult.Success) return false
        val group = FavoriteAssetManager.findGroup(groupId) ?: return true
        val byId = group.favoriteAssetList.associateBy { it.id }
        val ordered = body.favoriteStockIds.mapNotNull { byId[it] }
        // Entries the request did not name keep their place after the ordered ones.
        val rest = group.favoriteAssetList.filter { it.id !in body.favoriteStockIds }
        group.favoriteAssetList = ArrayList(ordered + rest)
        updateGroupAssets(groupId, group.favoriteAssetList)
        return true
    }

    /** The kind of list whose assets are deleted: the hand-made favourite groups. */
    fun getFavoriteListType(): PageGroupInterface.Type = PageGroupInterface.Type.Normal

    /** Shows [successMessage] for a call that went through. */
    suspend fun showSuccessMessage(response: Any?, successMessage: String) {
        showMessage(successMessage)
    }

    /** Shows what the server said about the failure, or [message] when it said nothing. */
    suspend fun showErrorMessage(result: ApiResult.Failure, message: String) {
        showMessage(result.error?.message ?: message)
    }

    suspend fun showNetworkErrorMessage(message: String) {
        showMessage(message)
    }

    suspend fun showMessage(message: String) = withContext(dispatcher) {
        Toast.makeText(KSApp.appContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 관심 종목 삭제 기능
     * @param groupId 삭제 하려는 관심 종목이 있는 groupId
    */
    internal suspend fun removeFavoriteAssets(
        groupId: Long,
        groupIds: List<Long>,
        assetIds: List<String>,
        onDone: ((FavoriteGroup, List<Long>) -> Unit)? = null
    ) {
        // An empty asset list returns before any network call or event.
        if(assetIds.isEmpty()) {
            return
        }

        val map = HashMap<String, String>().apply {
            put("ListType", getFavoriteListType().name)
            put("favorite_stock_list_id", groupId.toString())
            put("favorite_stock_ids", groupIds.joinToString(","))
        }
        val fetchResult = ApiCall.fetch { api.deleteFavoriteStocks(map) }
        // The server save must succeed before any local change, so a failed or offline call leaves
        // the group untouched; any other non-success result returns without a toast.
        if (fetchResult !is ApiResult.Success) {
            when (fetchResult) {
                is ApiResult.Error -> showErrorMessage(fetchResult, "관심종목 삭제에 실패하였습니다.")
                is ApiResult.NetworkError -> showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
                else -> Unit
            }
            return
        }
        // If the group is not found locally, nothing is updated and no event, toast or onDone
        // callback fires.
        FavoriteAssetManager.findGroup(groupId)?.let { favoriteGroup ->
            favoriteGroup.favoriteAssetList.removeAll { asset -> groupIds.find { it == asset.id } != null }
            // Only determined when a single asset is removed: true if it is no longer in any group
            val isLastAsset = if(assetIds.size == 1) FavoriteAssetManager.findAssetsByCode(assetIds[0]).isEmpty() else null
            FavoriteAssetManager.refreshFavoriteFlags()
            updateGroupAssets(groupId, favoriteGroup.favoriteAssetList)
            favoriteAssetDao.deleteByIds(groupIds)
            // Events, toast and callback run on the dispatcher only after the local list, stored
            // assets and remote update are done, so listeners see the reduced list.
            withContext(dispatcher) {
                EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(groupId, FavoriteAssetManager.ModifiedType.Delete))
                EventBus.getDefault().post(FavoriteAssetDeleteEvent(favoriteGroup, assetIds, isLastAsset))
                showSuccessMessage(fetchResult, "관심그룹에서 삭제했습니다.")
                onDone?.invoke(favoriteGroup, groupIds)
            }
        }
    }

    internal suspend fun removeAppWidgetFavorite(jsonData: StockPlusAppWidgetSetting) {
        // coroutineScope suspends until the removal finishes, so callers resume only afterwards.
        coroutineScope<Unit> {
            localStore.deleteById(jsonData.id)
        }
    }

    val ioDispatcher: CoroutineContext = Dispatchers.IO
    internal val favoriteMutex = Mutex()

    /** Holds the id of the favourite group last added or imported (null until one is). */
    val favoriteGroupSettings = FavoriteGroupSettings()

    class FavoriteGroupSettings {
        @Volatile
        var lastGroupId: Long? = null
            private set

        fun updateSortTypeOfFavoriteGroup(groupId: Long) {
            lastGroupId = groupId
        }
    }

    /** Puts the groups the server sent in place of the in-memory groups with the same id, by type. */
    fun prepareGroups(groups: List<FavoriteGroup>) {
        groups.forEach { group ->
            val list = groupsByType.getOrPut(group.type) { ArrayList() }
            val index = list.indexOfFirst { it.id == group.id }
            if (index >= 0) list[index] = group else list.add(group)
        }
    }

    /**
     * Stores a group the server sent (an account sync's holdings group): in memory in place of the
     * group with its id, and in the database with its assets in their list order.
     */
    suspend fun insertGroup(group: FavoriteGroup) {
        prepareGroups(listOf(group))
        favoriteGroupDao.insert(FavoriteGroupMapper.toEntity(group))
        favoriteAssetDao.deleteByGroupId(group.id)
        favoriteAssetDao.insert(group.favoriteAssetList.mapIndexed { order, asset -> FavoriteEntityMapper.toEntity(asset, group.id, order) })
    }

    /** The home screen widgets that show the group [id] take its new [name]. */
    fun renameGroup(id: Long, name: String) {
        localStore.getAll().filter { it.favoriteGroupId == id }.forEach {
            it.name = name
            localStore.insert(it)
        }
    }

    fun FavoriteGroup.logVerbose() {
        Log.v("FavoriteAssetRepository", "favorite group $id ($name): ${favoriteAssetList.size} assets")
    }


    /**
     * Fetches the stocks described by params and adds them to the group with groupId, either ahead
     * of or after its current entries. On success it saves the group, tracks the add, posts update
     * events and then runs callback.
     */
    suspend fun addFavoriteStock(groupId: Long, onTop: Boolean, params: HashMap<String, String>, showToast: Boolean, callback: ((group: FavoriteGroup, addedList: List<FavoriteAssetItem>) -> Unit)? = null) {
        when (val result = ApiCall.execute { api.createFavoriteStocks(HashMap<String?, String?>(params)) }) {
            is ApiResult.Success -> {
                // A null payload or stock list skips everything below, so no event, message or
                // callback follows.
                result.value.data?.favoriteStocks?.let { addedStocks ->


                    val favoriteGroup = FavoriteAssetManager.findGroup(groupId) ?: return
                    val newList = favoriteGroup.favoriteAssetList
                    // addAll at index 0 keeps the fetched stocks in their returned order ahead of
                    // existing ones.
                    if (onTop) newList.addAll(0, addedStocks) else newList.addAll(addedStocks)


                    // Serializes replacement across concurrent calls on this instance.
                    favoriteMutex.withLock {
                        replaceFavoriteStocks(groupId, newList)
                    }


                    // Deleting before inserting makes the stored rows for the group match newList
                    // exactly, including its order.
                    favoriteAssetDao.deleteByGroupId(groupId)
                    favoriteAssetDao.insert(newList.mapIndexed { order, asset -> FavoriteEntityMapper.toEntity(asset, groupId, order) })
                    analyticsTracker.track("add_favorite", null)


                    withContext(dispatcher) {
                        EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(groupId, FavoriteAssetManager.ModifiedType.Add))
                        EventBus.getDefault().post(FavoriteAssetAddEvent(favoriteGroup, addedStocks, onTop))
                        if (!showToast) showSuccessMessage(result, "관심그룹에 추가했습니다.")
                        callback?.invoke(favoriteGroup, addedStocks)
                    }
                }
            }
            is ApiResult.Error -> { showErrorMessage(result, "관심종목 추가에 실패하였습니다.") }
            is ApiResult.NetworkError -> {
                showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
            }
            else -> {  }
        }
    }

    /**
     * Moves the entries [assetIds] of the group [fromGroupId] into the group [target], ahead of its
     * entries when [positionToTop]. Once the server agrees, both groups are changed in memory and
     * in the stored rows, the update events go out and [onMoved] gets the moved ids.
     */
    fun moveTaskWithFrom(
        fromGroupId: Long,
        target: Long,
        assetIds: List<Long>,
        positionToTop: Boolean,
        onMoved: ((List<Long>) -> Unit)?
    ) {
        if (assetIds.isEmpty()) return
        val params = hashMapOf<String?, String?>(
            "favorite_stock_list_id" to fromGroupId.toString(),
            "target_favorite_stock_list_id" to target.toString(),
            "favorite_stock_ids" to assetIds.joinToString(",")
        )
        scope.launch(coroutineContext) {
            when (val result = ApiCall.execute { api.moveFavoriteStocks(params) }) {
                is ApiResult.Success -> {
                    val movedStocks = result.value.data?.favoriteStocks ?: return@launch
                    val fromGroup = FavoriteAssetManager.findGroup(fromGroupId) ?: return@launch
                    val targetGroup = FavoriteAssetManager.findGroup(target) ?: return@launch
                    val fromList = fromGroup.favoriteAssetList.filterNot { it.id in assetIds }
                    val targetList = targetGroup.favoriteAssetList.toMutableList()
                    if (positionToTop) targetList.addAll(0, movedStocks) else targetList.addAll(movedStocks)
                    favoriteMutex.withLock {
                        replaceFavoriteStocks(fromGroupId, fromList)
                        replaceFavoriteStocks(target, targetList)
                    }
                    favoriteAssetDao.deleteByIds(assetIds)
                    favoriteAssetDao.deleteByGroupId(target)
                    favoriteAssetDao.insert(targetList.mapIndexed { order, asset -> FavoriteEntityMapper.toEntity(asset, target, order) })
                    FavoriteAssetManager.refreshFavoriteFlags()
                    withContext(dispatcher) {
                        EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(fromGroupId, FavoriteAssetManager.ModifiedType.Delete))
                        EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(target, FavoriteAssetManager.ModifiedType.Add))
                        showSuccessMessage(result, "관심그룹을 이동했습니다.")
                        onMoved?.invoke(assetIds)
                    }
                }
                is ApiResult.Error -> showErrorMessage(result, "관심종목 이동에 실패하였습니다.")
                is ApiResult.NetworkError -> {
                    showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
                }
                else -> Unit
            }
        }
    }

    /** [moveTaskWithFrom] under the name the asset edit screen calls it by ([groupId] is the source group). */
    fun moveTask(
        groupId: Long,
        target: Long,
        assetIds: List<Long>,
        positionToTop: Boolean,
        onMoved: ((List<Long>) -> Unit)?
    ) = moveTaskWithFrom(groupId, target, assetIds, positionToTop, onMoved)

    /** Posted after assets are deleted from [group]; [isLastAsset] only when one asset was deleted. */
    class FavoriteAssetDeleteEvent(val group: FavoriteGroup, val codes: List<String>, val isLastAsset: Boolean?) {
        /** The deleted assets' codes: [codes]. */
        val deletedCodes: List<String>
            get() = codes

        /** Posted only once the server has agreed to the deletion. */
        val isSuccess: Boolean?
            get() = true

        /** Lists redraw unless the one deleted asset is known to stay in another group. */
        val shouldRefresh: Boolean?
            get() = isLastAsset != false
    }

    /** Posted after [stocks] are added to [group]. */
    class FavoriteAssetAddEvent(val group: FavoriteGroup, val stocks: List<FavoriteAssetItem>, val isAdded: Boolean) {
        /** The added assets: [stocks]. */
        val entries: List<FavoriteAssetItem>
            get() = stocks

        val assets: List<FavoriteAssetItem>
            get() = stocks

        val addedAssets: List<FavoriteAssetItem>
            get() = stocks

        /** True when the assets went ahead of the group's entries (addFavoriteStock's onTop). */
        val prepend: Boolean
            get() = isAdded
    }

    /** Asks the favourite screens to show the group with [groupId]. */
    class FavoriteGroupSelectEvent(val groupId: Long)

    /** Asks the favourite pager to move to the group with [groupId]. */
    class FavoriteGroupPageMoveEvent(val groupId: Long)

    class GroupChangedEvent(val group: FavoriteGroup)

    class FavoriteGroupDeleteEvent(val groupIds: List<Long>)
}

/** The stored row of a favourite asset: its place in its group and the user's numbers for it. */
private object FavoriteEntityMapper {
    fun toEntity(asset: FavoriteAssetItem, groupId: Long, order: Int) = FavoriteAssetEntity(
        id = asset.id,
        avgBuyPrice = asset.avgPrice,
        buyQty = asset.quantity,
        groupId = groupId,
        order = order,
        code = asset.asset.code,
        exchangeCountry = asset.asset.exchangeCountry(),
        isIndex = asset.isIndex,
    )
}
