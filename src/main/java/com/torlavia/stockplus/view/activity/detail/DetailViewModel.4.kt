package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.detail.DetailTabType
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.SimpleFavoriteGroup
import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout
import com.torlavia.stockplus.util.TooltipType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.AnalyticUtil
import com.torlavia.stockplus.core.model.asset.Asset
import common.AssetChecker
import o.BaseViewModel
import common.ChartPermissions
import common.EventSubscriber
import common.MainActivity
import common.SessionProvider
import common.Signal
import common.StockAsset
import common.TabInfo
import common.TooltipPreference

class DetailViewModel : BaseViewModel() {

    internal lateinit var tooltipPreference: TooltipPreference

    private lateinit var sessionProvider: SessionProvider

    private lateinit var chartPermissions: ChartPermissions

    private lateinit var savedState: SavedStateHandle

    /** 종목 단일상세 수신데이터 */
    lateinit var selectedAsset: MutableLiveData<Asset>
    lateinit var selectedAssetData: LiveData<Asset>

    lateinit var assetList: MutableLiveData<ArrayList<Asset>>

    /** 설정된 즐겨찾기 */
    internal lateinit var favoriteGroupState: MutableLiveData<FavoriteGroup>
    lateinit var favoriteGroup: LiveData<FavoriteGroup>

    private lateinit var _screenState: MutableStateFlow<DetailScreenState>
    internal lateinit var screenState: StateFlow<DetailScreenUiState>

    /** 즐겨찾기정보의 초기화가 필요할때를 확인하기위해 사용 */
    internal lateinit var favoriteGroupClearSignal: Signal<Unit>

    internal lateinit var assetClearSignal: Signal<Unit>

    internal lateinit var uiState: MutableStateFlow<DetailUiState>
    lateinit var tabInfo: Flow<TabInfo>
    private lateinit var favoriteSelectionState: MutableStateFlow<FavoriteSelectionState>

    /** 종목상세 상태 관련 변수 */
    var breakawayState = ChartAnalysisBreakawayState.Idle
    var favoriteGroupTitle: String? = null

    private var isFirstLoad = false

    enum class ChartAnalysisBreakawayState {
        Idle,
        Doing,
        Done,
    }

    enum class ChartAnalysisBreakawayType {
        Breakaway,     // 화면이동
        Deactivation   // 차트예측서비스 중단
    }

    fun notifyLoading(loading: Boolean) {
        // Nothing is emitted when asset info is absent or not loading, whatever the loading
        // argument is.
        val assetInfo = uiState.value.assetInfo ?: return
        if (assetInfo.isLoading) {
            viewModelScope.launch {
                _detailUiState.emit(BreakawayUiState.Loading(loading))
            }
        }
    }

    /** 수신된 종목데이터 갱신 */
    private fun applyAsset(asset: Asset?) {
        // Anything other than a StockAsset, including null, is ignored.
        val stockAsset = asset as? StockAsset ?: return

        if (AssetChecker.isTradable(stockAsset)) {
            val sessionKey = sessionProvider.sessionKey()
            if (tooltipPreference.isEnabled(TooltipType.SIMPLE_TRADE_ORDERBOOK_TOOLTIP)) {
                if (!MainActivity.mainSharedViewModel.value.isTooltipSuppressed() && sessionKey.isNotEmpty()) {
                    setOrderbookTooltipVisible(true)
                    // The flag is copied before launching so the coroutine sees the value from
                    // this call, even though isFirstLoad is reset to false right after on the main
                    // path.
                    val firstLoad = isFirstLoad
                    viewModelScope.launch {
                        requestOrderbookTooltip(firstLoad)
                    }
                    if (isFirstLoad) {
                        isFirstLoad = false
                    }
                    // Returning here skips setOrderbookTooltipVisible(false) below, so the tooltip
                    // stays visible only when it was enabled, not suppressed and a session key
                    // exists.
                    return
                }
            }

            // Reached for a tradable stock whenever any tooltip condition fails; non-stock or
            // non-tradable assets leave the visibility unchanged.
            setOrderbookTooltipVisible(false)
        }
    }

    private fun isQuoteTabWithoutChart(): Boolean {
        return uiState.value.let { uiState ->
            uiState.tab == DetailTabType.QUOTE && uiState.childTab != DetailChildTab.CHART
        }
    }

    /** 차트 예측 분석 중/후 화면 이탈 시 확인 다이얼로그 표시 */
    fun showBreakawayDialogIfNeeded(
        type: ChartAnalysisBreakawayType,
        code: String,
        isBreakaway: Boolean,
        callback: () -> Unit,
        cancelCallback: (() -> Unit)?,
    ) {
        val state = breakawayState
        // When isBreakaway is false the result is false and callback runs at once with no dialog;
        // when it is true and the state is Idle, callback runs and the method returns before any
        // dialog or analytics event.
        val needsBreakaway = if (isBreakaway.not()) false else when (state) {
            ChartAnalysisBreakawayState.Doing -> chartPermissions.shouldConfirmWhileAnalyzing()
            ChartAnalysisBreakawayState.Done -> chartPermissions.shouldConfirmAfterAnalysis()
            else -> {
                callback()
                return
            }
        }

        if (needsBreakaway) {
            val rootView = "차트예측_분석중_화면이탈"
            val centerText = when (state) {
                ChartAnalysisBreakawayState.Doing -> "중"
                ChartAnalysisBreakawayState.Done -> "후"
                else -> ""
            }
            val mainAction = when (type) {
                ChartAnalysisBreakawayType.Breakaway -> "화면을 이동하시면"
                ChartAnalysisBreakawayType.Deactivation -> "차트 예측 서비스를 중단하시면"
            }
            val subAction = when (type) {
                ChartAnalysisBreakawayType.Breakaway -> "이동"
                ChartAnalysisBreakawayType.Deactivation -> "중단"
            }

            AnalyticUtil.sendEvent("종목상세_시세_차트", rootView, code)

            val dialog = CheckableTwoButtonDialogFragment.newInstance(
                "차트 예측 안내",
                "차트 예측 분석 $centerText $mainAction 예측결과가 초기화됩니다.\n\n그래도 ${subAction}하시겠습니까?",
                "다시 보지 않기"
            )
            // Both the left button and a dialog cancel take the cancel path; only the right button
            // runs callback.
            dialog.setLeftButtonCallback { _, _ ->
                cancelCallback?.invoke()
            }
            dialog.setRightButtonCallback { _, isChecked ->
                if (isChecked) {
                    // The "don't show again" choice is stored per state, so hiding it while
                    // analyzing does not hide the post-analysis notice.
                    chartPermissions.hideBreakawayNotice(state)
                }
                callback()
            }
            dialog.setOnCancelCallback {
                cancelCallback?.invoke()
            }

            // The dialog is handed to the UI through the state stream rather than shown from the
            // view model.
            viewModelScope.launch {
                _detailUiState.emit(BreakawayUiState.ShowDialog(dialog))
            }
        } else {
            callback()
        }
    }

    fun updateAssetList(assets: List<Asset>) {
        // A new ArrayList is assigned, so observers get a fresh list instance on every update.
        assetList.value = ArrayList(assets)

        favoriteSelectionState.update { state ->
            state.copy(
                assets = assets,
                focusedItemIndex = assets.indexOfFirst {
                    // When no asset is selected, or the selected code is not in the list, the
                    // focused index is -1.
                    it.assetCode() == selectedAsset.value?.assetCode()
                }
            )
        }
    }

    /** 선택된 즐겨찾기 그룹 설정 */
    fun setFavoriteGroup(favoriteGroup: FavoriteGroup?) {
        favoriteGroupState.value = favoriteGroup

        if (isFavoriteListMode()) {
            if (favoriteGroup != null) {
                favoriteSelectionState.update { state ->
                    val groups = FavoriteAssetManager.getGroups(
                        listOf(*FavoriteAssetManager.groupTypes)
                    )
                    // indexOfFirst gives -1 when the group id is not among the returned groups,
                    // and groups[-1] then throws.
                    val selectedIndex = groups.indexOfFirst { it.id == favoriteGroup.id }
                    favoriteGroupTitle = groups[selectedIndex].title

                    state.copy(
                        favoriteGroups = groups.map {
                            DetailDropdownAssetLayout.DropdownItem(it.id, it.title)
                        },
                        selectedIndex = selectedIndex
                    )
                }
            }
        } else {
            // Outside list mode the dropdown shows only the last remembered title as a single
            // item; if no title was ever set, the selection state is left unchanged.
            favoriteGroupTitle?.let { title ->
                favoriteSelectionState.update { state ->
                    state.copy(
                        favoriteGroups = listOf(
                            DetailDropdownAssetLayout.DropdownItem(title = title)
                        ),
                        selectedIndex = 0
                    )
                }
            }
        }
    }

    @EventSubscriber
    fun onEvent(favoriteGroupUpdatedSuccessEvent: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        val selectedAsset = selectedAsset.value ?: return

        viewModelScope.launch {
            checkChartTabToUpdate(selectedAsset)
        }

        if (isFavoriteListMode()) {
            // The group id saved under "favorite_group" is restored only when no group is
            // currently set, so an active selection is not overwritten.
            if (this@DetailViewModel.favoriteGroupState.value == null) {
                savedState.get<Long>("favorite_group")?.let {
                    val favoriteGroup = FavoriteAssetManager.findGroup(it)
                    setFavoriteGroup(favoriteGroup)
                }
            }
        }
    }

    @EventSubscriber
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetAddEvent) {
        val asset = selectedAssetData.value ?: return

        val containInSearchList = event.addedAssets.any {
            it.asset.code == asset.assetCode()
        }

        /** 초기상태에서 추가시 */
        if (favoriteGroup.value == null && containInSearchList) {
            setFavoriteGroup(favoriteGroup = event.group)
        }

        /** 즐겨찾기 변경시 */
        event.group.takeUnless {
            (favoriteGroup.value as? SimpleFavoriteGroup)?.id == it.id
        }?.let {
            if (isFavoriteListMode()) {    // 빈값으로 변경
                clearFavoriteGroup()
            }
        }

        viewModelScope.launch {
            checkChartTabToUpdate(asset)
        }

        // Assigning null fires the clear signal to observers; the value itself carries no data.
        assetClearSignal.value = null
    }

    @EventSubscriber
    fun onEvent(favoriteAssetDeleteEvent: FavoriteAssetRepositoryManager.FavoriteAssetDeleteEvent) {
        val asset = selectedAssetData.value ?: return

        val containInSearchList = favoriteAssetDeleteEvent.deletedCodes.any {
            it == asset.assetCode()
        }


        // The group is reset only when the deletion hit the current group and included the shown
        // asset.
        if (favoriteAssetDeleteEvent.group == favoriteGroup.value && containInSearchList) {
            setFavoriteGroup(null)   // 빈값으로 변경
            if (isFavoriteListMode()) {    // 빈값으로 변경
                favoriteGroupClearSignal.value = null
                // In list mode the asset list is emptied as well, since the group it came from is
                // no longer selected.
                assetList.value = ArrayList()
            }
        }

        viewModelScope.launch {
            checkChartTabToUpdate(asset)
        }

        assetClearSignal.value = null
    }

    companion object {
        @JvmStatic
        fun selectAsset(model: DetailViewModel, asset: Asset) {
            // Passing false is fixed for this entry point; callers cannot choose the other mode.
            model.updateAsset(asset, false)
        }

        @JvmStatic
        fun checkBreakaway(
            model: DetailViewModel,
            type: ChartAnalysisBreakawayType,
            code: String,
            isBreakaway: Boolean,
            nextStep: () -> Unit,
        ) {
            model.showBreakawayDialogIfNeeded(
                type = type,
                code = code,
                isBreakaway = isBreakaway,
                callback = nextStep,
                cancelCallback = null
            )
        }
    }
}
