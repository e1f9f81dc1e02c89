package com.torlavia.stockplus.ui.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.manager.FavoriteAssetManager
import common.CrixEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import realtime.FavoriteItem
import realtime.Ticker

/**
 * One favourite group's page on the lock screen ([LockScreenFragment]): the group's header and
 * asset rows with their latest prices, and the codes of the visible rows that the page subscribes
 * realtime for, split by kind. The group id comes in the fragment's arguments ("favorite_group").
 */
@HiltViewModel
class LockScreenFavoriteGroupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val groupId: Long = savedStateHandle.get<Long>(KEY_GROUP) ?: -1L

    /** The codes of the rows on screen, by the realtime channel that serves them. */
    data class RealtimeCodeInfo(
        val stockCodes: List<String> = emptyList(),
        val indexCodes: List<String> = emptyList(),
        val forexCodes: List<String> = emptyList(),
        val crixCodes: List<String> = emptyList(),
        val futureCodes: List<String> = emptyList(),
        val isActive: Boolean = false,
    )

    private val items = MutableLiveData<List<FavoriteItem>>(emptyList())

    private val loading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loading.asStateFlow()
    val isLoading: Boolean get() = loading.value

    private val groupEventFlow = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /** Emits the group id each time the group is reloaded, so the page scrolls back to its top. */
    val groupEvents: SharedFlow<Long> = groupEventFlow.asSharedFlow()

    private val codeInfo = MutableLiveData<RealtimeCodeInfo>()
    val realtimeCodeInfo: LiveData<RealtimeCodeInfo> = codeInfo

    private var groupName: String = ""
    private var rows: List<FavoriteItem.Stock> = emptyList()
    private val crixEvents = HashMap<String, CrixEvent>()
    private var editMode = false
    private var active = true
    private var firstVisible = -1
    private var lastVisible = -1

    fun favoriteList(): LiveData<List<FavoriteItem>> = items

    fun containsGroup(id: Long): Boolean = id == groupId

    fun loadFavorites() {
        viewModelScope.launch {
            loading.value = true
            val (name, assets) = withContext(Dispatchers.IO) {
                val group = FavoriteAssetManager.findGroup(groupId)
                (group?.title ?: "") to FavoriteAssetManager.findGroupAssets(groupId).orEmpty()
            }
            groupName = name
            val previous = rows.associateBy { it.code }
            rows = assets.filterNot { it.isDeleted }.map { asset ->
                val stock = asset.stock
                val code = stock.code.ifEmpty { stock.stockCode }
                previous[code]?.copy(id = asset.id, name = asset.displayName)
                    ?: FavoriteItem.Stock(
                        id = asset.id,
                        code = code,
                        name = asset.displayName,
                        assetType = stock.assetType,
                        isIndex = stock.isIndex,
                    )
            }
            publish()
            loading.value = false
        }
    }

    fun reloadFavorites() {
        loadFavorites()
        groupEventFlow.tryEmit(groupId)
    }

    fun setEditMode(isEdit: Boolean?) {
        editMode = isEdit == true
        publish()
    }

    /** Subscribes the rows between the two adapter positions (-1: nothing laid out, all rows). */
    fun subscribeRealtimeVisible(first: Int, last: Int) {
        firstVisible = first
        lastVisible = last
        emitCodes()
    }

    fun resumeUpdates() {
        active = true
        emitCodes()
    }

    fun pauseUpdates() {
        active = false
        emitCodes()
    }

    fun updateRecentCrix(data: Ticker) =
        updatePrice(data.code, data.tradePrice, data.changePrice, data.changeRate, data.change)

    fun updateCrixEvent(event: CrixEvent) {
        crixEvents[event.code] = event
        update(event.code) { it.copy(hasEvent = event.events.isNotEmpty()) }
    }

    fun updateRecentStock(item: ShortRecentStockData) = updatePrice(
        item.code,
        item.getTradePrice(item.isExpected),
        item.getChangePrice(item.isExpected),
        item.getChangeRate(item.isExpected),
        item.change,
    )

    fun updateIndex(item: ShortIndexData) =
        updatePrice(item.code, item.tradePrice, item.changePrice, item.changeRate, item.change)

    fun updateForex(item: ShortForexData) =
        updatePrice(item.code, item.tradePrice, item.changePrice, item.changeRate, item.change)

    fun updateFuture(item: FutureData) =
        updatePrice(item.code, item.tradePrice, item.changePrice, item.changeRate, item.change)

    private fun updatePrice(code: String?, price: Double, changePrice: Double, rate: Double, change: Change) {
        update(code ?: return) {
            it.copy(
                tradePrice = price,
                changePrice = changePrice,
                changeRate = if (rate.isNaN() || rate.isInfinite()) 0.0 else rate,
                change = change,
            )
        }
    }

    private fun update(code: String, block: (FavoriteItem.Stock) -> FavoriteItem.Stock) {
        if (rows.none { it.code == code }) return
        rows = rows.map { if (it.code == code) block(it) else it }
        publish()
    }

    private fun publish() {
        val list = ArrayList<FavoriteItem>(rows.size + 1)
        list += FavoriteItem.Group(groupId, groupName)
        rows.mapTo(list) { it.copy(isEditMode = editMode, hasEvent = it.hasEvent || crixEvents.containsKey(it.code)) }
        items.value = list
    }

    private fun emitCodes() {
        val all = items.value.orEmpty()
        val visible = if (firstVisible < 0 || lastVisible < firstVisible) all
        else all.subList(firstVisible.coerceAtMost(all.size), (lastVisible + 1).coerceAtMost(all.size))
        val stocks = visible.filterIsInstance<FavoriteItem.Stock>()
        fun codesOf(vararg types: AssetType, index: Boolean = false) =
            stocks.filter { it.assetType in types && it.isIndex == index }.map { it.code }.distinct()
        codeInfo.value = RealtimeCodeInfo(
            stockCodes = codesOf(AssetType.Stock, AssetType.Unlisted),
            indexCodes = codesOf(AssetType.Stock, AssetType.Unknown, index = true),
            forexCodes = codesOf(AssetType.Forex),
            crixCodes = codesOf(AssetType.Crix, AssetType.Cryptocurrency),
            futureCodes = codesOf(AssetType.Future),
            isActive = active,
        )
    }

    companion object {
        const val KEY_GROUP = "favorite_group"
    }
}
