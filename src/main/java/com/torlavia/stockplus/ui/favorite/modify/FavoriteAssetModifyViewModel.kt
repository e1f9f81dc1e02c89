package com.torlavia.stockplus.ui.favorite.modify

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface.Type
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import common.AnalyticsLogger
import o.ContextProvider as AppContextHolder
import common.AssetMaster
import realtime.AssetNameFormatter
import realtime.FenvoZa as FenvoZaKey64
import realtime.CoroutineDispatchers
import common.FavoriteAsset as FavoriteAssetEntry
import o.FavoriteAssetItem
import realtime.FavoriteItemListener
import o.FavoriteStocksReorderBody
import app.FutureMaster
import o.AssetMasterExtensions as MarketCountries
import realtime.PriceSource
import realtime.SingleLiveEvent
import realtime.lookupAsset

class FavoriteAssetModifyViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), FavoriteItemListener {

    // ───── 그룹/상태 ─────
    var selectedGroupId: Long? = null
    val groupName = MutableLiveData<String>()
    var groupType: Type? = null
    var isDirty: Boolean = false
    val selectAllText = MutableLiveData<String>()
    val sortButtonVisibility = MutableLiveData<Int>()
    val emptyViewVisibility = MutableLiveData<Int>()
    val bottomBarVisibility = MutableLiveData<Int>()

    // 그룹 타입별 영역 가시성
    val normalGroupVisibility = MutableLiveData<Int>()
    val holdingGroupVisibility = MutableLiveData<Int>()

    val realtimeSyncVisibility = MutableLiveData<Int>()
    val realtimeSyncText = MutableLiveData<String>()
    val lastGroupId = MutableLiveData<Long>()

    // ───── 데이터 ─────
    val favoriteItems = ArrayList<FavoriteAssetItem>()
    private val favoriteItemsLive = MutableLiveData<List<FavoriteAssetItem>>()
    val assetList: LiveData<List<FavoriteAssetItem>> = favoriteItemsLive
    val assetItems: List<FavoriteAssetItem>
        get() = favoriteItems

    private val stockCodesLive = MutableLiveData<List<String>>()
    val stockCodes: LiveData<List<String>> = stockCodesLive
    private val indexCodesLive = MutableLiveData<List<String>>()
    val indexCodes: LiveData<List<String>> = indexCodesLive
    private val forexCodesLive = MutableLiveData<List<String>>()
    val forexCodes: LiveData<List<String>> = forexCodesLive

    private val crixCodesLive = MutableLiveData<Set<String>>(emptySet())
    val crixCodes: LiveData<Set<String>> = crixCodesLive

    private val settingsCache = HashMap<String, FenvoZaKey64>()

    private val futureCodesLive = MutableLiveData<Set<String>>(emptySet())
    val futureCodes: LiveData<Set<String>> = futureCodesLive

    val selectedIndex = MutableLiveData<Int>()

    /** The row to redraw: a marked/unmarked row or one a quote just updated. */
    val updatedPosition: MutableLiveData<Int>
        get() = selectedIndex

    /**
     * The direction of a new quote against the row's last one: 1 up, -1 down, 0 level or while
     * either price is unknown.
     */
    fun calculatePriceTick(item: FavoriteAssetItem, price: Double): Int = when {
        item.tradePrice.isNaN() || price.isNaN() -> 0
        price > item.tradePrice -> 1
        price < item.tradePrice -> -1
        else -> 0
    }

    // ───── 이벤트 ─────
    val swapEvent = SingleLiveEvent<Pair<Int, Int>>() // (from,to)
    val swapPositions: SingleLiveEvent<Pair<Int, Int>>
        get() = swapEvent
    val deleteFinishedEvent = SingleLiveEvent<Unit>()
    val scrollPosition = MutableLiveData<Int>()
    val groupIdEvent = SingleLiveEvent<Long>()
    val onAssetChangeFavoriteGroup = SingleLiveEvent<BottomSheetParams>()
    val onAssetAdd = SingleLiveEvent<BottomSheetParams>()
    val onAssetAddFavoriteGroup = SingleLiveEvent<BottomSheetParams>()
    /** The current group's id, for the group choice sheet. */
    val changeFavoriteGroup = SingleLiveEvent<Long>()
    /** Every row is redrawn (the selection was cleared). */
    val refreshAll = SingleLiveEvent<Unit>()
    val toastMessage = MutableLiveData<String>()
    val finishEvent = SingleLiveEvent<Unit>()

    // ───── 비동기 처리 ─────
    private var saveJob: Job? = null

    init {
        // Registered for the lifetime of the ViewModel and unregistered in onCleared, so events
        // stop once it is cleared.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /** The screen's view is gone: the favourite add/delete events stop reaching this model. */
    fun release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * [entry] (Raw 데이터)를 [FavoriteAssetItem] (UI 모델)으로 변환
     */
    private suspend fun buildFavoriteAsset(
        entry: FavoriteAssetEntry,
        currentCode: String?       // 선택 여부 판단에 쓰는 현재 종목 코드
    ): FavoriteAssetItem {

        // --- 1. Master 조회 (IO) ---
        val master: AssetMaster?
        if (entry.asset.assetType != AssetType.Cryptocurrency) {
            master = withContext(dispatchers.io) {
                lookupAsset(dispatchers, entry.asset.code)
            }
        } else {
            master = withContext(dispatchers.io) {
                lookupAsset(dispatchers, entry.asset.marketCode ?: "")
            }
        }

        // --- 2. 계산 및 포맷팅 로직 ---

        val assetType = entry.asset.assetType
        val symbol = entry.asset.marketCode ?: ""
        val code = entry.asset.code
        val quotationType = QuotationType.fromFavoriteAsset(entry)

        // Cryptocurrency is matched on the master's market code, everything else on the entry
        // code. A missing master compares null with currentCode.
        val isSelected = if (assetType == AssetType.Cryptocurrency) {
            // The digital asset's master was looked up by its market code, which is its code.
            master?.code == currentCode
        } else {
            // 가상자산 외 종목은 Code로 비교
            code == currentCode
        }

        val displayName = if (code == "USDT") {
            "테더"
        } else {
            // AssetNameFormatter를 사용하여 이름 생성
            AssetNameFormatter.format(entry, master)
        }

        val country = master?.let { MarketCountries.countryOf(it) } ?: ExchangeCountry.UNKNOWN


        // --- 3. UI 모델 기본 객체 생성 ---
        val asset = FavoriteAssetItem(
            assetId = entry.id,
            assetType = assetType,
            symbol = symbol,
            code = code,
            quotationType = quotationType,
            isSelected = isSelected,
            displayName = displayName,
            country = country
        )

        // --- 4. 타입별 가격 관련 메타데이터 계산 ---
        when (assetType) {
            AssetType.Crix,
            AssetType.Cryptocurrency -> {
                // The visibility values 0 and 8 match View.VISIBLE and View.GONE.
                asset.priceVisibility = 0
                if (code == "USDT") {
                    // 테더(USDT)는 고정 값 사용
                    asset.pairName = "USDT/KRW"
                    asset.priceSource = PriceSource.Default
                } else {
                    // This is a second lookup by symbol, for Crix as well as Cryptocurrency. Pair
                    // name and price source are set only when the result is a CrixMaster.
                    val assetMaster =
                        withContext(dispatchers.io) {
                            lookupAsset(dispatchers, entry.asset.marketCode ?: "")
                        }
                    if (assetMaster is CrixMaster) {
                        asset.pairName = assetMaster.pair
                        asset.priceSource = PriceSource.fromMaster(assetMaster)
                    }
                }
            }
            AssetType.Future -> {
                // The lot size is truncated to Int, and falls back to 0 when the master is not a
                // FutureMaster.
                asset.contractMultiplier = (master as? FutureMaster)?.tradeMultiplier?.toInt() ?: 0
            }
            else -> asset.priceVisibility = 8
        }

        return asset
    }

    // 참조 가격이 그대로면 마지막 갱신 시각, 바뀌었으면 현재 시각
    private fun timestampOf(entity: FavoriteAssetItem, refPrice: Double): Long {
        // Three cases: an item never stamped stays 0, an unchanged reference price keeps its old
        // stamp, and a changed price is stamped with the current time.
        return if (entity.lastUpdatedAt != null && entity.referencePrice == refPrice) entity.lastUpdatedAt!!
        else if (entity.lastUpdatedAt != null) System.currentTimeMillis()
        else 0L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetAddEvent) {
        viewModelScope.launch {
            // 1. 이벤트 그룹 ID와 현재 ViewModel의 그룹 ID 비교
            // (수신하려는 그룹의 이벤트가 아니면 무시)
            if (this@FavoriteAssetModifyViewModel.selectedGroupId != event.group.id) {
                return@launch
            }

            // 2. 이벤트의 List<FavoriteAssetEntry>를 List<FavoriteAssetItem>으로 변환
            val newItems: List<FavoriteAssetItem> =
                event.entries.map { newAssetEntry ->
                    buildFavoriteAsset(
                        entry = newAssetEntry,
                        currentCode = null
                    )
                }

            // 3. 'prepend' 값에 따라 맨 위 또는 맨 아래에 추가
            if (event.prepend) {
                // 맨 위에 추가
                favoriteItems.addAll(0, newItems)
            } else {
                // 맨 아래에 추가
                favoriteItems.addAll(newItems)
            }

            // The same mutable list instance is posted each time, so observers that compare by
            // reference may see no change.
            favoriteItemsLive.value = favoriteItems

            splitCodesByType()
            updateVisibilities()
            updateSelectAllText()
            updateBottomBarVisibility()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteGroupDeleteEvent) {
        val myGroupId = selectedGroupId ?: return
        // When the open group is deleted, pending order changes are dropped and the first holding
        // or normal group is loaded instead; -1 is expected to match no group.
        if (event.groupIds.contains(myGroupId)) {
            isDirty = false
            // isDirty is cleared first so that no save can run against the deleted group while the
            // reload is in flight.
            loadFavorites(groupId = -1)
        }
    }

    // 타입별 코드 분할/필터링
    private fun splitCodesByType() {
        val stockCodes = mutableListOf<String>()
        val indexCodes = mutableListOf<String>()
        val forexCodes = mutableListOf<String>()
        val crixCodes = mutableSetOf<String>()
        val futureCodes = mutableSetOf<String>()

        val hasTether = favoriteItems.any {
            it.quoteCurrency == "USDT"
        }

        // When any item is quoted in USDT, the two BTC pairs are also subscribed, even if the user
        // did not add them.
        val addingCodes = if (hasTether) {
            setOf("CRIX.UPBIT.KRW-BTC", "CRIX.UPBIT.USDT-BTC")
        } else emptySet()

        favoriteItems.forEach { item ->
            when (item.quotationType) {
                QuotationType.Stock -> stockCodes += item.code
                QuotationType.Index -> indexCodes += item.code
                QuotationType.Forex -> forexCodes += item.code
                QuotationType.Crix -> crixCodes += item.code
                QuotationType.Future -> futureCodes += item.code
                else -> Unit
            }
        }

        // Each list is published only when it is non-empty, so after a deletion empties a type,
        // observers keep the old codes for that type.
        if (stockCodes.isNotEmpty()) stockCodesLive.value = stockCodes
        if (indexCodes.isNotEmpty()) indexCodesLive.value = indexCodes
        if (forexCodes.isNotEmpty()) forexCodesLive.value = forexCodes
        if (crixCodes.isNotEmpty()) crixCodesLive.value = crixCodes + addingCodes
        if (futureCodes.isNotEmpty()) futureCodesLive.value = futureCodes
    }

    // ───── 정렬 / 스왑 ─────
    fun reorder(from: Int, to: Int) {
        moveFavorite(from, to, false)
    }

    fun moveFavorite(startPos: Int, endPos: Int, isFromButton: Boolean) {
        if (startPos != endPos) {
            // This is a swap, not a move: dragging from 0 to 3 exchanges only those two items and
            // leaves 1 and 2 in place. Both indices must lie inside favoriteItems, or
            // Collections.swap throws.
            Collections.swap(favoriteItems, startPos, endPos)
            // Observers get the same pair that was swapped so the adapter can mirror the change
            // without a full rebind.
            swapEvent.value = startPos to endPos
            isDirty = true
            AnalyticsLogger.log(
                "그룹편집_종목", "목록순서변경", if (isFromButton) "버튼" else "드래그", null
            )
        }
    }

    // ───── 선택 관련 ─────
    fun selectedItems() = favoriteItems.filter { it.isSelected }
    private fun selectedCount() = favoriteItems.count { it.isSelected }
    /**
     * An empty list counts as all selected, so the button text reads unselect-all when there are
     * no items.
     */
    fun isAllSelected() = favoriteItems.isEmpty() || selectedCount() == favoriteItems.size

    /** The entries of the list, under the name the group sheet handlers read them by. */
    val items: List<FavoriteAssetItem>
        get() = favoriteItems

    /** The group the edited entries belong to (the source of a move). */
    val sourceGroupId: Long?
        get() = selectedGroupId

    fun selectedAssets() = selectedItems()

    /** The ids of the selected entries; removing an id deselects its entry. */
    val selectedIds: MutableSet<Long> = object : AbstractMutableSet<Long>() {
        override val size: Int
            get() = selectedCount()

        override fun add(element: Long): Boolean {
            val item = favoriteItems.firstOrNull { it.assetId == element && !it.isSelected } ?: return false
            item.isSelected = true
            return true
        }

        override fun iterator(): MutableIterator<Long> = object : MutableIterator<Long> {
            private val selected = selectedItems().iterator()
            private var last: FavoriteAssetItem? = null

            override fun hasNext() = selected.hasNext()

            override fun next(): Long = selected.next().also { last = it }.assetId

            override fun remove() {
                last?.isSelected = false
            }
        }
    }
    val selectedIdsLiveData = MutableLiveData<Set<Long>>()

    /** Redraws the list after its entries' selection changed. */
    val selectedGroupsLiveData: SingleLiveEvent<Unit>
        get() = refreshAll

    val selectAllTextLiveData: MutableLiveData<String>
        get() = selectAllText

    /** The select-all label and the bottom bar follow the current selection. */
    fun refreshSelection() {
        updateSelectAllText()
        updateBottomBarVisibility()
    }

    /** Which codes are favourites changes once entries have moved between groups. */
    fun refreshFlags() = FavoriteAssetManager.refreshFavoriteFlags()

    /** Loads the group again (moved entries have left it). */
    fun updateState() {
        selectedGroupId?.let { loadFavorites(it) }
    }

    // ───── 가시성 계산 ─────
    private fun updateVisibilities() {
        // 1) 기본 조건: Normal 그룹은 아이템이 있어야 표시
        val hasContent = if (groupType != Type.Normal) {
            // Normal이 아닌 그룹은 아이템 개수와 상관없이 표시
            true
        } else {
            favoriteItems.size > 0
        }

        // 2) 정렬 버튼 및 빈 화면 가시성 할당
        // Normal이 아닌 그룹이거나 아이템이 있으면 sortButtonVisibility가 VISIBLE
        sortButtonVisibility.value = if (hasContent) View.VISIBLE else View.GONE

        // 빈 화면 표시 조건
        emptyViewVisibility.value = if (hasContent) View.GONE else View.VISIBLE
    }

    // 하단 바(삭제 버튼 등) 가시성 업데이트
    private fun updateBottomBarVisibility() {
        // The bar is shown only for a partial selection: with none or all selected it is hidden.
        // An empty list counts as all selected.
        val isVisible = selectedCount() > 0 && !isAllSelected()
        bottomBarVisibility.value = if (isVisible) View.VISIBLE else View.GONE
    }

    // ───── FavoriteItemListener 콜백 ─────
    override fun toggleSelection(item: FavoriteAssetItem) {
        item.isSelected = !item.isSelected
        selectedIndex.value = item.index
        updateSelectAllText()
        updateBottomBarVisibility()
    }

    private fun updateSelectAllText() {
        val textRes: Int = if (isAllSelected()) R.string.unselect_all else R.string.select_all
        selectAllText.value = AppContextHolder.get()?.getString(textRes) ?: ""
    }

    // ───── 뷰 바인딩 (그룹 정보) ─────
    private fun bindGroupRealtime(group: FavoriteGroup) {
        groupName.value = group.name

        // Sync text is shown only for a SecuritiesHolding group that has sync enabled and a
        // non-empty display name.
        val isSyncVisible =
            (group.type == Type.SecuritiesHolding) && group.isRealtimeSyncEnabled && !TextUtils.isEmpty(
                group.displayName
            )
        if (isSyncVisible) {
            realtimeSyncText.value =
                "(${group.displayName})"
            realtimeSyncVisibility.value = View.VISIBLE
        } else {
            realtimeSyncVisibility.value = View.GONE
            realtimeSyncText.value = ""
        }
    }

    /**
     * 현재 그룹이 어떤 종류냐에 따라 그룹 타입별 영역을 켤지 끌지 결정.
     */
    private fun bindGroupVisibility(group: FavoriteGroup) {
        // 노멀 그룹용 영역
        normalGroupVisibility.value = if (group.type == Type.Normal) View.VISIBLE else View.GONE

        // 홀딩 그룹용 영역
        // SecuritiesHolding 또는 UpbitHolding일 때
        val showHolding = when (group.type) {
            Type.SecuritiesHolding, Type.UpbitHolding -> true
            else -> false
        }
        holdingGroupVisibility.value = if (showHolding) View.VISIBLE else View.GONE
    }

    // ───── 데이터 로딩 ─────
    fun loadFavorites(groupId: Long, requestCode: String? = null, scrollToTop: Boolean = false) {
        viewModelScope.launch {
            // Fallback order: the exact id, then the first group among SecuritiesHolding and
            // Normal, and if neither exists the screen shows a toast and closes.
            val group = FavoriteAssetManager.findGroup(groupId) ?: run {
                // ID로 못 찾으면 홀딩 → 일반 순으로 첫 그룹
                FavoriteAssetManager.groupsOfTypes(
                    listOf(Type.SecuritiesHolding, Type.Normal)
                ).firstOrNull()
            } ?: run {
                toastMessage.value =
                    AppContextHolder.get()?.getString(R.string.failed_load_favorite) ?: ""
                finishEvent.value = null
                return@launch
            }

            selectedGroupId = group.id
            groupType = group.type
            bindGroupRealtime(group)
            bindGroupVisibility(group)

            // Cleared before the suspending builds below, so the list is empty while entries are
            // being converted.
            favoriteItems.clear()

            val rawEntries: List<FavoriteAssetEntry> = group.favoriteAssetList.filter {
                !it.isDeleted
            }

            var scrollTargetPosition = -1

            val newFavoriteItems = rawEntries.mapIndexed { index, entry ->
                val assetItem = buildFavoriteAsset(
                    entry = entry,
                    currentCode = requestCode
                )
                // If several entries match requestCode, the last matching index wins; with no
                // match the position stays -1.
                if (assetItem.isSelected) scrollTargetPosition = index
                assetItem
            }

            favoriteItems.addAll(newFavoriteItems)
            favoriteItemsLive.value = favoriteItems

            // 4) 스크롤 위치 / 버튼 가시성 / 하단 바 업데이트
            scrollPosition.value = if (scrollToTop) 0 else scrollTargetPosition
            splitCodesByType()
            updateVisibilities()
            updateSelectAllText()
            updateBottomBarVisibility()

            // 5) dirty 초기화
            isDirty = false
        }
    }

    // ───── 저장 ─────
    fun persistOrder(finishAfterSave: Boolean = false) {
        viewModelScope.launch {
            // 기존 저장 작업 대기
            saveJob?.takeIf { it.isActive }?.join()

            // Checked after the join, so a save queued behind a successful one does nothing when
            // no reorder happened in between.
            if (!isDirty) return@launch

            saveJob = async {
                val groupId = selectedGroupId ?: return@async
                // favoriteItems는 이미 사용자가 변경한 최신 순서입니다.
                // 따라서 전체 assetIds 리스트가 곧 newOrder가 됩니다.
                val ids = favoriteItems.map { it.assetId }

                // 저장은 repository 디스패처에서 수행
                val repository = FavoriteAssetManager.repository()
                val success = withContext(repository.dispatcher) {
                    repository.saveFavoriteOrder(
                        groupId,
                        FavoriteStocksReorderBody(ids)
                    )
                }

                if (success) {
                    // On failure the flag stays set, so the next call to persistOrder sends the
                    // whole order again.
                    if (favoriteItems.map { it.assetId } == ids) isDirty = false // 저장 성공 시에만 플래그 끔
                    if (finishAfterSave) {
                        finishEvent.value = null
                    }
                }
            }
        }
    }

    /**
     * 이미 참조 중인 favoriteItems를 기반으로 선택삭제 진행.
     * 삭제 요청 + 로컬 favoriteItems / LiveData 동기화까지 담당.
     */
    fun deleteSelectedAssets() {
        viewModelScope.launch {
            val groupId = selectedGroupId ?: return@launch

            // 1. 현재 리스트에서 '선택된 아이템' 추출
            val itemsToDelete = selectedItems()
            val favoriteIds = itemsToDelete.map { it.assetId }
            // The quote currencies of the deleted items are passed along with the ids, so the
            // crix-related data for them can be dropped too.
            val crixDeleteCodes = itemsToDelete.map { it.quoteCurrency }

            if (favoriteIds.isEmpty()) {
                toastMessage.value =
                    AppContextHolder.get()?.getString(R.string.select_favorite_to_delete) ?: ""
                return@launch
            }

            // 2. 삭제 요청 (FavoriteAssetManager 사용)
            FavoriteAssetManager.repository().removeFavoriteAssets(
                groupId,
                favoriteIds,
                crixDeleteCodes,
            ) { _, deletedIds ->
                // 3. 로컬 리스트(favoriteItems)에서 실제 제거
                favoriteItems.removeAll { it.assetId in deletedIds }

                // 4. UI 갱신 (기존 리스트와 로컬 변수 favoriteItems 동기화)
                this@FavoriteAssetModifyViewModel.favoriteItemsLive.value = favoriteItems

                // 5. Code 분류 재계산
                splitCodesByType()

                // 6. 메뉴/버튼 가시성 업데이트
                updateVisibilities()
                updateSelectAllText()
                updateBottomBarVisibility()
            }
        }
    }

    data class BottomSheetParams(
        val title: String,
        val from: Long,
        val asset: List<String>,
    )

    /** The group chosen on the group sheet replaces the current one, shown from the top. */
    fun onFavoriteGroupSelected(groupId: Long) = loadFavorites(groupId, scrollToTop = true)

    /** The sheet's pick: the selected entries move to [groupId]; once moved, this group is loaded again. */
    fun onAssetsMoved(context: Context, groupId: Long, groupName: String, assets: List<String>) {
        val from = selectedGroupId ?: return
        FavoriteAssetManager.repository().moveTask(from, groupId, selectedItems().map { it.assetId }, false) { updateState() }
    }

    /** The sheet's pick: [assets] are added to [groupId], this group stays as it is; then the selection is cleared. */
    fun onAssetsCopied(context: Context, groupId: Long, groupName: String, assets: List<String>) =
        FavoriteAssetManager.addAssetsToGroup(groupId, assets, false) { _, _ -> clearSelection() }

    fun onAssetsAdded(params: BottomSheetParams, groupId: Long, groupName: String, assets: List<String>) =
        FavoriteAssetManager.addAssetsToGroup(groupId, assets, false) { _, _ -> clearSelection() }

    /** Loads the group [groupId] (the group sheet's pick), from the top when [scrollToTop]. */
    fun loadGroup(groupId: Long, scrollToTop: Boolean, requestCode: String?) =
        loadFavorites(groupId, requestCode, scrollToTop)

    companion object {
        /** Clears [viewModel]'s selection before another group is shown. */
        fun resetSelection(viewModel: FavoriteAssetModifyViewModel) = viewModel.clearSelection()
    }

    private fun clearSelection() {
        favoriteItems.forEach { it.isSelected = false }
        refreshAll.value = Unit
        updateSelectAllText()
        updateBottomBarVisibility()
    }
}
