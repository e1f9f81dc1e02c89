/*
 * Backs the screen that sets up one home-screen app widget. It loads the widget's stored setting,
 * or a new one for its id, lists the user's normal favourite groups, and shows the chosen group's
 * assets as preview rows filled with live quotes. Init reads the setting and registers on the
 * EventBus; only when an access token exists does it copy the stored mode, font and alpha into the
 * state and load groups, otherwise it posts the sign-in event. Selecting a group updates the
 * shared setting and state and rebuilds the preview, and refreshQuotes fetches quotes per
 * quotation type and merges them back by code. Applying a selection saves the setting, replaces
 * the group's stored widget rows, triggers the widget's refresh and posts the widget id.
 */
package com.torlavia.stockplus.ui.appwidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.assetmaster.util.MasterDataUpdateEvent
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.realtime.RecentFuture
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import app.FutureMasterQueries
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.WidgetPreviewAsset as AssetItem
import o.AppWidgetFavoriteAsset
import o.AppWidgetFavoriteAssetRepository
import common.FavoriteAsset
import o.ChannelRepository
import realtime.CrixQuote
import common.ErrorReporter
import o.IdentityRepository
import o.InputMerger
import o.MarketParams
import o.PriceFormatter
import realtime.QuoteRepository
import o.ApiResult as QuoteResult
import realtime.SingleLiveEvent
import o.TimeProvider
import o.ToastHelper as Toaster
import o.AppWidgetSettingSource as WidgetSettingRepository
import o.safeApiCall as runSafely
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 스탁플러스 앱위젯 설정 뷰모델
 */
class StockplusAppWidgetSettingViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val marketParams: MarketParams,
        private val identityRepository: IdentityRepository,
        private val merger: InputMerger?,
        private val channelRepository: ChannelRepository,
        private val settingRepository: WidgetSettingRepository,
        private val quoteRepository: QuoteRepository,
        private val widgetAssetRepository: AppWidgetFavoriteAssetRepository,
        private val futureMasters: FutureMasterQueries,
) : ViewModel() {
    companion object {
        /** The preview's text size (dp) for the widget's font setting. */
        fun fontSizeOf(useLargeFontSize: Boolean): Float = if (useLargeFontSize) 17f else 11f
    }

    /** backgroundOpacity is the background's opacity; backgroundOpacityProgress its transparency in percent. */
    data class WidgetState(
            val groupName: String = "",
            val subTitle: String = "",
            val uiMode: UiMode = UiMode.LIGHT,
            val fontSizeIsLarge: Boolean = false,
            val backgroundOpacity: Float = 1.0f,
            val backgroundOpacityProgress: Int = 0
    )

    /**
     * Assigned once in init and then changed in place: selectGroup writes its group id and name,
     * and applyWidgetSelection writes mode, font and alpha just before saving it.
     */
    val setting: StockPlusAppWidgetSetting

    /**
     * Read from saved state under "appWidgetId"; when absent it falls back to 0, so the setting,
     * refresh and completion event all use 0.
     */
    private val appWidgetId: Int = savedStateHandle["appWidgetId"] ?: 0

    /**
     * Holds the options on display; the screen may write it through mutableUiState, and
     * applyWidgetSelection reads mode, font and backgroundOpacityProgress from it when saving.
     */
    private val _state = MutableStateFlow(WidgetState())
    val state = _state.asStateFlow()

    /**
     * Replaced whole twice per selection: first by applyGroupSettings with unquoted rows, then by
     * refreshQuotes with quoted ones.
     */
    private val _assets = MutableLiveData<List<AssetItem>>()
    val assets: LiveData<List<AssetItem>> = _assets

    /**
     * Exposed as requireLoginEvent and posted with null from init when there is no access token.
     */
    private val _loadComplete = SingleLiveEvent<Unit?>()
    private val _selectedIndex = SingleLiveEvent<Int?>()

    /**
     * Holds the list from the last updateGroups; selectGroup and applyWidgetSelection index into
     * it directly, so an index past its end throws IndexOutOfBoundsException.
     */
    internal val favoriteGroups = ArrayList<FavoriteGroup>()

    /**
     * Null until a group is selected; applyWidgetSelection compares against it to avoid selecting
     * the same group twice.
     */
    internal var selectedGroupIndex: Int? = null

    /**
     * The running preview job; it is cancelled on each new selection, so only the latest group's
     * rows and quotes keep being built.
     */
    private var groupJob: Job? = null

    init {
        // A new setting made here is not stored until applyWidgetSelection saves it.
        setting = settingRepository.getSetting(appWidgetId) ?: StockPlusAppWidgetSetting(appWidgetId)

        // Pairs with the unregister in onCleared; the two @Subscribe handlers get events only in
        // between.
        EventBus.getDefault().register(this)

        if (TimeProvider.hasAccessToken()) {
            _state.update {
                // The stored alpha is a transparency percent and opacity is its complement; for
                // example, 30 gives backgroundOpacity (100 - 30) / 100 = 0.7 and a progress of 30.
                val backgroundAlpha = setting.backgroundAlpha

                it.copy(
                        uiMode = setting.uiMode,
                        fontSizeIsLarge = setting.useLargeFontSize,
                        backgroundOpacity = (100 - backgroundAlpha) / 100f,
                        backgroundOpacityProgress = backgroundAlpha,
                )
            }
            // Passing true lets refreshGroups start a remote sync when there are no local groups;
            // the event handlers pass false, so a reload from them never starts another sync.
            refreshGroups(true)
        } else {
            _loadComplete.value = null
        }
    }

    // --- What the settings screen reads and writes.

    /** The setting being edited (its mode and font are set as the user picks them). */
    val widgetConfig: StockPlusAppWidgetSetting get() = setting

    val uiState: StateFlow<WidgetState> get() = state

    /** The screen updates the shown state as the user changes the options. */
    val mutableUiState: MutableStateFlow<WidgetState> get() = _state

    /** The preview's rows; the screen restyles them as the options change. */
    val stockItems: MutableLiveData<List<AssetItem>> get() = _assets

    val displayedStockItems: LiveData<List<AssetItem>> get() = assets

    /** Posted when no user is signed in (no groups to show): the screen asks to sign in. */
    val requireLoginEvent: SingleLiveEvent<Unit?> get() = _loadComplete

    /** Posted with the widget's id once its setting is saved. */
    val completedWidgetId = SingleLiveEvent<Int?>()

    /**
     * Delegates to selectGroup without a range check on index.
     */
    fun selectFavoriteGroup(index: Int) = selectGroup(index)

    /**
     * Saves the setting with the chosen group, mode, font and transparency, stores the group's
     * assets as the widget's rows (in place of the group's earlier rows), asks the widget to fetch
     * their quotes and redraw, then reports the widget done.
     */
    fun applyWidgetSelection(index: Int) {
        // Makes the setting's group id and name match index before saving; when index is already
        // selected, the values set by the earlier selection are kept.
        if (selectedGroupIndex != index) selectGroup(index)
        val state = _state.value
        setting.uiMode = state.uiMode
        setting.useLargeFontSize = state.fontSizeIsLarge
        // Stores the transparency percent, which init turns back into opacity on the next open.
        setting.backgroundAlpha = state.backgroundOpacityProgress
        // Saved before the coroutine starts, so the setting is stored even if the row writes do
        // not finish.
        settingRepository.saveSetting(setting)
        // Read before launching, so the coroutine writes this group's rows whatever favoriteGroups
        // holds later.
        val group = favoriteGroups[index]
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                widgetAssetRepository.deleteByGroupId(group.id)
                // A future's row keeps its master's decimal places (the widget shows its prices with them).
                val decimalPlaces = futureMasters.findByCodes(group.favoriteAssetList.filter { it.asset.assetType == AssetType.Future }
                        .map { it.asset.code }).associate { it.code to (it.decimalPlace ?: 0) }
                // Codes missing from the map, which include every non-future, and masters with no
                // decimal place both give 0.
                widgetAssetRepository.insert(group.favoriteAssetList.map { it.toWidgetAsset(group.id, decimalPlaces[it.asset.code] ?: 0) })
            }
            // Runs only after the IO block has finished deleting and inserting the rows.
            settingRepository.refreshQuotes(appWidgetId)
            // Set on the main thread, because viewModelScope runs on the main dispatcher outside
            // withContext.
            completedWidgetId.value = appWidgetId
        }
    }

    /** The group's assets as preview rows in the current options, then their quotes. */
    private suspend fun applyGroupSettings(
        group: FavoriteGroup,
        viewModel: StockplusAppWidgetSettingViewModel,
        backgroundAlpha: Int,
    ) {
        // Mode and font are read when the job runs, but opacity comes from the backgroundAlpha
        // argument, which was taken from the setting at selection and not from the state.
        val state = viewModel._state.value
        // These rows carry only identity and style; refreshQuotes fills in their price, volume and
        // change fields.
        viewModel._assets.value = group.favoriteAssetList.map { favorite ->
            AssetItem(
                code = favorite.asset.code,
                name = favorite.displayName,
                quotationType = QuotationType.fromFavoriteAsset(favorite),
                fontSize = fontSizeOf(state.fontSizeIsLarge),
                uiMode = state.uiMode,
                backgroundOpacity = (100 - backgroundAlpha) / 100f,
            )
        }
        // Must follow the assignment above, because refreshQuotes reads its rows from _assets.
        viewModel.refreshQuotes()
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * 앱위젯 그룹 설정 저장
     *
     * @param index 선택된 그룹 번호
     */
    internal fun selectGroup(index: Int?) {
        // Null means there are no groups: only the shown name is cleared, and the setting keeps
        // its group id.
        if (index == null) {
            _state.update { it.copy(groupName = "") }
            return
        }

        selectedGroupIndex = index
        val selectedGroup = favoriteGroups[index]

        val backgroundAlpha = setting.backgroundAlpha

        // The shown title uses getName(), while the setting stores the name field.
        _state.update { it.copy(groupName = selectedGroup.getName()) }
        setting.favoriteGroupId = selectedGroup.id
        setting.name = selectedGroup.name

        // Cancelled before the new launch, so a slower earlier job cannot keep working for a group
        // that is no longer selected.
        groupJob?.cancel()
        groupJob = viewModelScope.launch {
            applyGroupSettings(selectedGroup, this@StockplusAppWidgetSettingViewModel, backgroundAlpha)
        }
    }

    /**
     * 즐겨찾기 조회
     */
    private fun refreshGroups(loadRemoteData: Boolean) {
        // Only groups of type Normal are offered for the widget.
        val favoriteGroups = FavoriteAssetManager.getGroups(PageGroupInterface.Type.Normal)
        // If the list is empty and no sync is allowed, nothing changes and the earlier groups and
        // selection stay.
        if (favoriteGroups.isNotEmpty()) {
            updateGroups(favoriteGroups)
        } else if (loadRemoteData) {
            FavoriteAssetManager.repository().syncFavorites(true)
        }
    }

    /**
     * 즐겨찾기 갱신
     *
     * @param data 즐겨찾기 데이터
     */
    private fun updateGroups(data: List<FavoriteGroup>) {
        // Replaced in place, so any holder of the favoriteGroups reference sees the new contents.
        favoriteGroups.clear()
        favoriteGroups.addAll(data)

        // Example: with group ids [5, 8, 9] and saved id 8, index 1 is chosen; with saved id 3,
        // indexOfFirst gives -1, so the first group is chosen; an empty list gives null.
        val selectedIndex = if (data.isNotEmpty()) data.indexOfFirst { it.id == setting.favoriteGroupId }.let {
            if (it >= 0) it else 0
        } else null
        selectGroup(selectedIndex)
    }

    /**
     * 설정된 즐겨찾기에 포함된 종목들의 시세데이터 갱신
     */
    internal suspend fun refreshQuotes() {
        // Without rows there is nothing to quote, so nothing is published.
        val data = _assets.value ?: return
        // Each quote updates this copy, and the copy is published once at the end.
        val result: MutableList<AssetItem> = data.toMutableList()
        val stockCodes = mutableListOf<String>()
        val forexCodes = mutableListOf<String>()
        // Crix and future codes are sets, so duplicates are requested once; the stock and forex
        // lists keep duplicates.
        val crixCodes = mutableSetOf<String>()
        val realtimeCodes = mutableSetOf<String>()

        data.forEach {
            when (it.quotationType) {
                // Indices are fetched with stocks; any other quotation type is not fetched and
                // keeps its unquoted row.
                QuotationType.Stock, QuotationType.Index -> stockCodes.add(it.code)
                QuotationType.Forex -> forexCodes.add(it.code)
                QuotationType.Crix -> crixCodes.add(it.code)
                QuotationType.Future -> realtimeCodes.add(it.code)
                else -> {}
            }
        }

        if (stockCodes.isNotEmpty()) {
            // Codes go out in requests of at most 50. For example, 120 codes make three concurrent
            // requests of 50, 50 and 20, and awaitAll waits for all of them; a failed chunk gives
            // an empty list.
            val stocks = stockCodes.chunked(50).map { codes ->
                viewModelScope.async {
                    when (val response = runSafely { quoteRepository.fetchStockPrices(codes) }) {
                        is QuoteResult.Success -> response.data
                        is QuoteResult.Failure -> {
                            // A failure is reported and a network error shows a toast; this
                            // happens per chunk, so several failing chunks can show several
                            // toasts.
                            ErrorReporter.report(response)
                            emptyList()
                        }
                        is QuoteResult.NetworkError -> {
                            Toaster.show(R.string.common_network_error)
                            emptyList()
                        }
                    }
                }
            }.awaitAll()

            stocks.flatMap { it }.forEach { stock ->
                val index = result.indexOfFirst { it.code == stock.code }
                // A quote whose code matches no row is skipped; only the first row with a matching
                // code is updated.
                if (index < 0) return@forEach

                val asset = result[index]
                // A quote with no country is formatted as UNKNOWN.
                val country = stock.country ?: ExchangeCountry.UNKNOWN

                // The change rate arrives as a fraction and is multiplied by 100 before formatting
                // with 2 decimals; for example, 0.0123 becomes 1.23 followed by %.
                result[index] = asset.copy(
                        price = PriceFormatter.formatPrice(stock.price, country, asset.quotationType),
                        volume = PriceFormatter.formatNumber(stock.volume, 0),
                        change = stock.change,
                        changePrice = PriceFormatter.formatPrice(stock.changePrice, country, asset.quotationType),
                        changeRate = "${PriceFormatter.formatNumber(stock.changeRate * 100, 2)}%"
                )
            }
        }

        if (forexCodes.isNotEmpty()) {
            // All forex codes are sent in one request, without chunking.
            val forexes: List<RecentForex> = when (val response = runSafely { quoteRepository.fetchForexQuotes(forexCodes) }) {
                is QuoteResult.Success -> response.data
                is QuoteResult.Failure -> {
                    ErrorReporter.report(response)
                    emptyList()
                }
                is QuoteResult.NetworkError -> {
                    Toaster.show(R.string.common_network_error)
                    emptyList()
                }
            }

            forexes.forEach { forex ->
                val index = result.indexOfFirst { it.code == forex.code }
                if (index < 0) return@forEach

                val asset = result[index]

                // Forex rows always show volume "0", with prices and change formatted to 2
                // decimals.
                result[index] = asset.copy(
                        price = PriceFormatter.formatNumber(forex.basePrice,2),
                        volume = "0",
                        change = forex.change,
                        changePrice = PriceFormatter.formatNumber(forex.changePrice, 2),
                        changeRate = "${PriceFormatter.formatNumber(forex.changeRate * 100, 2)}%"
                )
            }
        }

        if (crixCodes.isNotEmpty()) {
            // Crix failures and network errors give an empty list, with no report and no toast.
            val crixes: List<CrixQuote> = when (val response = runSafely { quoteRepository.fetchCrixQuotes(crixCodes) }) {
                is QuoteResult.Success -> response.data
                is QuoteResult.Failure, QuoteResult.NetworkError -> emptyList()
            }

            crixes.forEach { crix ->
                val index = result.indexOfFirst { it.code == crix.code }
                if (index < 0) return@forEach

                val asset = result[index]

                // Crix values use the row's own formatter; if the row has none, price, volume and
                // change price become empty strings.
                result[index] = asset.copy(
                        price = asset.formatter?.formatPrice(crix.price, false) ?: "",
                        volume = asset.formatter?.formatVolume(crix.volume, crix.volumeUnit, crix.price, "") ?: "",
                        change = crix.change,
                        changePrice = asset.formatter?.formatChangePrice(crix.changePrice, crix.price, crix.precision) ?: "",
                        changeRate = "${PriceFormatter.formatNumber(crix.changeRate * 100, 2)}%"
                )
            }
        }

        if (realtimeCodes.isNotEmpty()) {
            val realtime: List<RecentFuture> = when (val response = runSafely { quoteRepository.fetchFutureQuotes(realtimeCodes) }) {
                is QuoteResult.Success -> response.data
                is QuoteResult.Failure -> {
                    ErrorReporter.report(response)
                    emptyList()
                }
                is QuoteResult.NetworkError -> {
                    Toaster.show(R.string.common_network_error)
                    emptyList()
                }
            }

            realtime.forEach { quote ->
                val index = result.indexOfFirst { it.code == quote.code }
                if (index < 0) return@forEach

                val asset = result[index]

                // Future prices use the row's decimalPlaces, while volume is formatted with 0
                // decimals.
                result[index] = asset.copy(
                        price = PriceFormatter.formatNumber(quote.tradePrice, asset.decimalPlaces),
                        volume = PriceFormatter.formatNumber(quote.accTradeVolume,0),
                        change = quote.change,
                        changePrice = PriceFormatter.formatNumber(quote.changePrice, asset.decimalPlaces),
                        changeRate = "${PriceFormatter.formatNumber(quote.changeRate * 100, 2)}%"
                )
            }
        }
        // The LiveData value is set on the main thread, and a job cancelled before this point
        // publishes nothing.
        withContext(Dispatchers.Main) {
            _assets.value = result
        }
    }

    /**
     * Runs on the main thread and reloads groups from local data only, with no remote sync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        refreshGroups(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MasterDataUpdateEvent) {
        // Only a full master data update reloads the groups; other master data types are ignored.
        if (event.type == MasterDataUpdateEvent.MasterDataType.ALL) {
            refreshGroups(false)
        }
    }
}

/** The widget's row of a favourite asset of group [groupId]; its quote comes with the widget's refresh. */
private fun FavoriteAsset.toWidgetAsset(groupId: Long, decimalPlace: Int) = AppWidgetFavoriteAsset(
    id = id,
    code = asset.code,
    shortCode = asset.stockCode,
    koreanName = asset.stockName,
    displayName = displayName,
    isIndex = isIndex,
    assetType = asset.assetType,
    exchangeCountry = asset.exchangeCountry(),
    groupId = groupId,
    tradePrice = null,
    globalAccTradeVolume = null,
    changePrice = null,
    changeRate = null,
    change = Change.UNKNOWN,
    delisted = false,
    decimalPlace = decimalPlace,
)
