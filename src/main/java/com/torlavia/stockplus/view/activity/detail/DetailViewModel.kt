/*
 * Backs an asset detail screen. It keeps the head (code, favourite check, support, availability,
 * filter) in a state flow and tracks the selected asset, its favourite group and the group's asset
 * list in LiveData and state flows. It also reloads the shown stock's chart, builds market alarm
 * categories and prepares the chart-analysis leave dialog. Input comes from the injected flows
 * collected in the init blocks, from setDetail and refreshMaster, from the EventBus favourite and
 * mini chart events, and from the companion's helpers, which work on the model's private members.
 * Output leaves as one-off events on _actionInvoked, flow and _detailUiState, and as state flows
 * and LiveData the screen observes. The last init block assigns most vals and many lateinit
 * properties, so members that read selectedAsset, uiState or favoriteGroupState depend on
 * construction having finished.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import com.torlavia.stockplus.KSApp
import common.FundamentalRepository
import kotlinx.coroutines.launch
import realtime.CodeFilter
import realtime.DetailContent
import realtime.ExchangeItemDetail
import realtime.IndexDetail
import realtime.ItemEvents
import common.StockDetail
import realtime.StockItemDetail
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.util.MarketAlarmCrix
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import common.BaseViewModel
import common.BitmapSource
import realtime.BlocklistSource
import realtime.ByteReadSource
import realtime.BytesHolder
import realtime.BytesSource
import realtime.FenvoZa
import realtime.CustomHolder
import realtime.DetailDecoder
import realtime.DetailItem
import realtime.EndIconHolder
import realtime.EventHolder
import realtime.FeatureHolder
import realtime.IconState
import realtime.ItemChange
import realtime.PolicyHolder
import realtime.ProduceSource
import realtime.SerializersHolder
import realtime.SessionSource
import realtime.SizeProvider
import realtime.StructureHolder
import realtime.SurfaceColorProvider
import realtime.TouchPositionHolder
import kotlinx.coroutines.flow.distinctUntilChanged
import org.greenrobot.eventbus.EventBus
import o.BooleanArraySerializer
import realtime.BreakawayItem
import realtime.ByteReader
import realtime.CollectionStore
import realtime.CustomClearer
import common.DebugLog
import o.Decryptor
import realtime.IconHolder
import realtime.IndicatorController
import common.Injected as Inject
import o.IntrinsicSizeModifier
import realtime.KeyMaker
import common.MarketDetail
import common.MasterItem
import realtime.PageSummary
import o.PathRelativizer
import realtime.PolicyChecker
import realtime.SecurityChecker
import o.SessionAwareObject
import o.SessionClient
import realtime.SingleLiveEvent
import realtime.TouchPositionSource
import realtime.UnsubscribeNotifier
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.detail.DetailTabType
import com.torlavia.stockplus.model.data.favorite.SimpleFavoriteGroup
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout
import com.torlavia.stockplus.util.TooltipType
import common.AnalyticUtil
import com.torlavia.stockplus.core.model.asset.Asset
import common.AssetChecker
import common.ChartPermissions
import org.greenrobot.eventbus.Subscribe
import common.SessionProvider
import common.Signal
import common.StockAsset
import common.TabInfo
import common.TooltipPreference
import common.ChartData
import common.FenvoZaRepository
import common.DisplayMode
import common.ModuleConfigProvider
import com.torlavia.stockplus.core.model.stock.Stock
import common.StockUtils
import shared.TooltipManager
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import java.math.BigDecimal
import java.math.RoundingMode
import common.AssetDisplaySettings
import common.AssetMaster
import common.AssetProfitCalculator
import common.CrixMasterRepository
import common.DecimalScale
import common.DefaultDecimalScale
import common.DetailEffect
import common.FavoriteHolding
import realtime.Ticker
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.util.MarketAlarm
import com.torlavia.stockplus.realtime.data.CrixMarketState
import common.CrixMarketEvents
import common.DetailEvent
import common.DetailResource
import common.SymbolLookup
import common.TitleFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.ui.chart.MiniChartView
import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetViewModel
import realtime.AssetItem
import realtime.DetailState
import realtime.DetailUiState
import com.torlavia.stockplus.model.data.trading.TradeParams
import common.TargetId
import common.TradeModel
import common.TradeSource
import common.StockInfo
import common.StockItem
import com.torlavia.stockplus.core.model.remoteconfig.GetChatGptEntity
import kotlinx.coroutines.flow.flow

/**
 * Both savedStateHandle and savedState receive a SavedStateHandle: the first only supplies the
 * required "code" argument, and the second is kept for the "favorite_group" and "context_title"
 * keys. itemEvents and filterChanged are only collected in init blocks, contentStates is only
 * mapped into content, and sessionObject goes to the base class.
 */
class DetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    itemEvents: Flow<ItemEvents.Event>,
    filterChanged: Flow<Unit>,
    contentStates: Flow<ContentState>,
    private val codeFilter: CodeFilter,
    private val chartAnalysisController: ChartAnalysisController,
    private val endIconHolder: EndIconHolder,
    private val bytesHolder: BytesHolder,
    internal val decoder: DetailDecoder,
    private val customHolder: CustomHolder,
    private val savedState: SavedStateHandle,
    private val crbHolder: ByteReadSource,
    private val bytesSource: BytesSource,
    private val serializerSource: BooleanArraySerializer,
    private val unsubscribeNotifier: UnsubscribeNotifier,
    private val collectionStore: CollectionStore,
    private val blocklistSource: BlocklistSource,
    private val intrinsicSizeModifier: IntrinsicSizeModifier,
    private val policyChecker: PolicyChecker,
    private val structureHolder: StructureHolder,
    private val indicatorController: IndicatorController,
    private val touchPositionSource: TouchPositionSource,
    private val keyMaker: KeyMaker,
    private val securityChecker: SecurityChecker,
    private val iconHolder: IconHolder,
    internal val decryptor: Decryptor,
    private val getChatGptState: GetChatGptState,
    private val customClearer: CustomClearer,
    private val sessionClient: SessionClient,
    private val relativizer: PathRelativizer,
    private val byteReader: ByteReader,
    sessionObject: SessionAwareObject,
    private val repository: FenvoZaRepository,
    internal val tooltipManager: TooltipManager,
    private val crixMasterRepository: CrixMasterRepository,
    private val displaySettings: AssetDisplaySettings,
    private val nullableSerializers: SerializersHolder,
    private val themeSurfaceColor: SurfaceColorProvider,
    private val sizeModifier: SizeProvider,
    internal val policy: PolicyHolder,
    private val sessionSource: SessionSource,
    private val featureHolder: FeatureHolder,
    private val touchPositionHolder: TouchPositionHolder,
    private val bitmapSource: BitmapSource,
    private val produceSource: ProduceSource,
    private val titleFormatter: TitleFormatter,
    private val resource: DetailResource,
    private val chartLoader: ChartLoader,
) : BaseViewModel(sessionObject) {
    // Phase of the chart prediction analysis. showBreakawayDialogIfNeeded asks for confirmation
    // only in Doing and Done, and any other phase runs the callback at once.
    enum class ChartAnalysisBreakawayState {
        Idle, Doing, Done
    }

    // Head state of the screen. code starts as the screen's argument and is replaced by
    // updateHead, isChecked follows favourite events and loadFavorites, and isSupported,
    // isAvailable and isFiltered are filled by setDetail and the filter collector.
    data class HeadInfo(
        val code: String,
        val isChecked: Boolean = false,
        val isSupported: Boolean = false,
        val isAvailable: Boolean = false,
        val isFiltered: Boolean = false,
    )

    data class ContentState(val content: DetailContent)

    // One-off events sent through _actionInvoked. That flow has no replay, so an event emitted
    // while nothing collects is lost.
    sealed class Event {
        object ActionInvoked : Event()
        data class OpenPriceAlarm(val isRealtimeAvailable: Boolean) : Event()
        data class ToggleFloatingButton(val expand: Boolean) : Event()
        data class ScopedAction(val action: suspend () -> Unit) : Event()
        data class SlideFloatingButton(val slideDown: Boolean) : Event()
        object RefreshSimpleTrade : Event()
        data class UpdateSimpleTradePrice(val price: Double) : Event()
        data class ShowDetailDialog(val dialogData: DialogData) : Event()
        data class SelectTab(val tab: DetailTabType) : Event()
        data class ShowChartAnalysis(val dialog: CheckableTwoButtonDialogFragment) : Event()
        data class ShowMarketAlarmStocks(
            val stocks: List<MarketAlarmStockBottomsheetViewModel.MarketAlarmItem.Item>,
            val alarmType: String,
        ) : Event()
        data class ShowCommunityFollowHelp(val target: String) : Event()
        data class ChatGptBanner(val isShow: Boolean) : Event()
    }

    data class DialogData(val title: String, val content: String, val option: String? = null)

    // actionWithConfirm puts this phase back to Idle after every answer of the confirm dialog,
    // whether the result was true or false.
    var mChartAnalysisBreakawayState = ChartAnalysisBreakawayState.Idle

    // Read from the saved state on first access. Because _head's initial value reads it, that
    // first access happens during construction, and a missing "code" argument makes requireNotNull
    // throw IllegalArgumentException there.
    val code by lazy {
        requireNotNull(savedStateHandle.get<String>("code")) { "There's no 'code' in parameter." }
    }

    private val _head = MutableStateFlow(HeadInfo(code))

    val head: StateFlow<HeadInfo> = _head.asStateFlow()

    // Last detail passed to setDetail. Until then it is null, so stockItem and tradeState hold
    // their empty values and the filter collector tests an empty code.
    private val _detail = MutableStateFlow<StockDetail?>(null)

    // No replay and no extra buffer: emit suspends until each current collector has the event,
    // which is why every caller emits from a coroutine or a suspend function.
    internal val _actionInvoked = MutableSharedFlow<Event>()

    val actionInvoked = _actionInvoked.asSharedFlow()

    // The one buffer slot lets the non-suspending tryEmit in dismissPopups hand the signal to a
    // collector that is still busy. A further call while that slot is full is dropped.
    private val _popupDismissed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the screen's popups are to close (a chart screen or sheet is opening over it). */
    val popupDismissed: SharedFlow<Unit> = _popupDismissed.asSharedFlow()

    // Same one-slot buffer as _popupDismissed. refreshChart fills it before the new chart load
    // starts.
    private val _chartRefreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the shown asset's chart reloads (the chart pages reload their charts). */
    val chartRefreshFlow: SharedFlow<Unit> = _chartRefreshFlow.asSharedFlow()

    /** Closes the detail screen's popups. */
    fun dismissPopups() {
        _popupDismissed.tryEmit(Unit)
    }

    // Only the content part of each state is passed on
    val content: Flow<DetailContent> = contentStates.map { it.content }

    /** The shown asset as the screen's alarm and trade actions read it (null until its detail is set, or when it is no such item). */
    val stockItem: StateFlow<realtime.StockItem?> =
        _detail.map { it as? realtime.StockItem }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The price alarm of the shown asset: the register screen with US realtime quotes, else their guide. */
    suspend fun registerAlarm() {
        // The flag is whether a valid realtime token for US quotes exists at the moment of the
        // call. The collector of actionInvoked decides from it between the register screen and the
        // guide.
        _actionInvoked.emit(Event.OpenPriceAlarm(KSApp.component().realtimeTokenManager().hasValidToken(ExchangeCountry.USA)))
    }

    /** The shown asset's trading state: its order status (null until its detail is set, or for an asset that is no listed stock). */
    data class TradeState(val orderStatus: o.OrderStatus? = null)

    // Shared eagerly, so it has a value before anyone collects. Each new detail maps to SUSPENDED
    // when its tradingInfo says suspended and to NORMAL otherwise; any detail that is not a
    // StockItemDetail gives a null status.
    val tradeState: StateFlow<TradeState> = _detail.map { detail ->
        TradeState((detail as? StockItemDetail)?.let {
            if (it.tradingInfo?.isSuspended == true) o.OrderStatus.SUSPENDED else o.OrderStatus.NORMAL
        })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, TradeState())

    /** The chart settings button was tapped: the screen's popups close before its screen opens. */
    fun onFenvoZaClicked() = dismissPopups()

    /** The alarm limit check has led to its screen: the loading state ends. */
    fun onAlarmCheckFinished() = setLoading(false)

    /** The shown stock's fundamental score, as the head shows it. */
    data class FundamentalHead(
        val fundamentalScoreType: FundamentalScoreType,
        val fundamentalScore: Int,
        val fundamentalScoreChange: Int,
    )

    internal val fundamentalHeadState = MutableStateFlow<FundamentalHead?>(null)

    // Built on first use from the quant and quotation APIs of the app component, then reused for
    // the life of the view model.
    internal val fundamentalRepository by lazy { FundamentalRepository(KSApp.component().quantApi(), KSApp.component().quotationApi()) }

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older event when a newer one arrives. Only
            // a Changed event for the code currently in the head updates the check mark, so events
            // for other assets are ignored.
            itemEvents.collectLatest { event ->
                if (event is ItemEvents.Event.Changed && head.value.code == event.code) {
                    _head.update { it.copy(isChecked = event.isChecked) }
                }
            }
        }
    }

    // Builds a button callback that ignores both dialog arguments, runs onDismiss if one is given
    // and returns false.
    fun actionWithCancel(
        onDismiss: (() -> Unit)?,
    ): (CheckableTwoButtonDialogFragment, Boolean) -> Boolean = { _, _ ->
        onDismiss?.invoke()
        false
    }

    init {
        viewModelScope.launch {
            // Each filter change recomputes isFiltered from the last detail. Before setDetail has
            // run, the empty code is checked, and a sub code is passed only for exchange items.
            filterChanged.collect {
                val detail = _detail.value
                _head.update {
                    it.copy(
                        isFiltered = codeFilter.contains(
                            detail?.code ?: "",
                            (detail as? ExchangeItemDetail)?.subCode
                        )
                    )
                }
            }
        }
    }

    // Builds the confirm button callback. When the result is true, the controller is told which
    // phase was confirmed, and Idle confirms nothing. Whatever the result, the phase then goes
    // back to Idle and onDismiss runs.
    fun actionWithConfirm(
        state: ChartAnalysisBreakawayState,
        onDismiss: () -> Unit,
    ): (CheckableTwoButtonDialogFragment, Boolean) -> Boolean = { _, result ->
        if (result) {
            when (state) {
                ChartAnalysisBreakawayState.Doing -> chartAnalysisController.onBreakawayDoingConfirmed()
                ChartAnalysisBreakawayState.Done -> chartAnalysisController.onBreakawayDoneConfirmed()
                else -> Unit
            }
        }
        mChartAnalysisBreakawayState = ChartAnalysisBreakawayState.Idle
        onDismiss()
        false
    }

    fun actionWithDismiss(onDismiss: (() -> Unit)?): () -> Unit = {
        onDismiss?.invoke()
    }

    // The detail is stored at once, so stockItem and tradeState update synchronously. Availability
    // and the head flags are worked out in a coroutine.
    fun setDetail(detail: StockDetail) {
        _detail.value = detail
        viewModelScope.launch {
            // COMEX items and suspended or non-US/Korean stocks are not available
            val isAvailable = when (detail) {
                is ExchangeItemDetail -> detail.exchange != "COMEX"
                is StockItemDetail -> (detail.isExempt
                        || ExchangeCountry.USA == detail.exchangeCountry
                        || ExchangeCountry.KOREA == detail.exchangeCountry)
                        && detail.tradingInfo?.isSuspended != true
                is IndexDetail -> true
                else -> false
            }
            // Kept for onChartVisible, which handles the simple trade only for available assets.
            // For example, a KOREA stock without suspension gives true, the same stock with
            // isSuspended true gives false, and an exempt stock passes the country test whatever
            // its country.
            this@DetailViewModel.isAvailable = isAvailable

            // isSupported is false only for index details. isFiltered is computed the same way as
            // in the filter collector, with the sub code of exchange items.
            _head.update {
                it.copy(
                    isSupported = isSupported(detail),
                    isAvailable = isAvailable,
                    isFiltered = codeFilter.contains(
                        detail.code,
                        (detail as? ExchangeItemDetail)?.subCode
                    )
                )
            }
        }
    }

    /** The asset a detail page has loaded: a listed stock is handed on with its listing country. */
    fun setDetail(symbol: common.DetailSymbol) {
        // Only a StockSymbol leads anywhere. It becomes a StockItemDetail with false as second
        // argument and no trading info, so it is never seen as suspended; any other symbol type is
        // ignored.
        if (symbol is common.StockSymbol) setDetail(StockItemDetail(symbol.code, false, symbol.exchangeCountry, null))
    }

    fun markAction() {
        viewModelScope.launch {
            // Emitted in a coroutine because emit on the unbuffered flow can suspend.
            _actionInvoked.emit(Event.ActionInvoked)
        }
    }

    // The helpers take the view model as a parameter and work on its private members. Those marked
    // @JvmStatic can also be called as plain static methods from Java.
    companion object {
        private fun isSupported(detail: StockDetail): Boolean = detail !is IndexDetail

        @JvmStatic
        fun selectAsset(model: DetailViewModel, asset: Asset) {
            // With isRefresh false, updateAsset always writes selectedAsset, so observers receive
            // the asset again even when it equals the current one.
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
            // No cancel callback is passed, so the left button and a cancel run nothing. nextStep
            // runs only when the user goes on or when no dialog is needed.
            model.showBreakawayDialogIfNeeded(
                type = type,
                code = code,
                isBreakaway = isBreakaway,
                callback = nextStep,
                cancelCallback = null
            )
        }

        @JvmStatic
        internal fun isModuleDisabled(): Boolean {
            // True whenever the current module config reports the module as not enabled.
            return !ModuleConfigProvider.config.value.isModuleEnabled()
        }

        fun checkExchangeKorea(
            model: DetailViewModel,
            asset: Asset,
        ) {
            // Selection is on only for a Korean-listed stock asset while the title formatter's
            // label is empty. A US stock, a non-stock asset or a Korean stock with a label all set
            // it to false.
            model.setHasSelection(
                asset is StockAsset
                    && ExchangeCountry.KOREA == asset.exchangeCountry()
                    && model.titleFormatter.label().isEmpty(),
            )
        }

        fun startUpdateHead(
            model: DetailViewModel,
            asset: Asset,
        ) {
            // The pending state is cleared and the previous head job cancelled, so an older
            // asset's update that has not run yet is dropped and cannot overwrite a newer head.
            model.pendingState.update { null }
            model.headJob?.cancel()
            model.headJob = model.viewModelScope.launch {
                updateHead(target = asset, model = model)
            }
        }

        fun releaseResources(model: DetailViewModel) {
            // Releases the resource holder and closes the structure holder. onCleared separately
            // calls release on the structure holder.
            model.resource.release()
            model.structureHolder.close()
        }

        fun resetAssetState(
            model: DetailViewModel,
            definition: Asset,
        ) {
            // The collected alarms and the delayed clear from applyCategories are dropped before
            // the alarm state is replaced by an empty one. This keeps an old timer from clearing a
            // later asset's alarms; the crypto flag follows the definition's type.
            model.marketAlarms.clear()
            model.pendingJob?.cancel()
            model.pendingJob = null
            model.uiState.update {
                DetailState.create(
                    listOf(),
                    definition is CrixMaster,
                )
            }
        }

        fun setRepresentative(
            model: DetailViewModel,
            asset: Asset,
        ) {
            // The representative update runs in a coroutine on the view model scope.
            model.viewModelScope.launch {
                representativeUpdate(target = asset, model = model)
            }
        }

        fun onCrixSelected(model: DetailViewModel, asset: Asset) {
            // Only crypto masters rebuild the alarm state from the collected alarms; any other
            // asset is ignored.
            if (asset is CrixMaster) {
                model.viewModelScope.launch {
                    crixStateUpdate(model)
                }
            }
        }

        /**
         * True when SymbolLookup finds at least one entry for the asset's code.
         */
        fun hasSymbol(asset: Asset): Boolean = SymbolLookup
            .find(asset.code).isNotEmpty()

        /**
         * The head follows the selected asset: its code, whether it is among the favourites and
         * whether the code filter holds it; support and availability stay until setDetail runs.
         */
        private fun updateHead(target: Asset, model: DetailViewModel) {
            val code = target.code
            // isFiltered is checked here without a sub code, unlike setDetail, which passes the
            // sub code of exchange items.
            model._head.update {
                it.copy(
                    code = code,
                    isChecked = FavoriteAssetManager.findAssetsByCode(code).isNotEmpty(),
                    isFiltered = model.codeFilter.contains(code, null),
                )
            }
        }

        /** The representative asset is shown: its data applied, the head's selection checked. */
        private fun representativeUpdate(target: Asset, model: DetailViewModel) {
            // With isRefresh true, selectedAsset is written only when the asset differs, so an
            // equal representative does not notify observers again. applyAsset then settles the
            // orderbook tooltip and checkExchangeKorea the selection.
            model.updateAsset(target, true)
            model.applyAsset(target)
            checkExchangeKorea(model, target)
        }

        /** A crypto asset shows the categories of the crypto alarms collected so far. */
        private fun crixStateUpdate(model: DetailViewModel) {
            // The set removes duplicate categories and keeps first-seen order. For example, alarms
            // of categories A, B, A give [A, B].
            val categories = model.marketAlarms.map { it.alarm }.toSet().toList()
            model.uiState.update { DetailState.create(categories, true) }
        }

        /**
         * The custom info of an item is posted; an item that names a target is handed on through
         * iconSize.
         */
        private fun customInfoUpdate(item: AssetItem, model: DetailViewModel) {
            // An item that is not a TargetId posts an index with a null target, and iconSize then
            // filters it out.
            model._iconSize.flow.value = CustomInfoIndex(targetId = item as? TargetId)
        }

		@JvmStatic
		public fun updateAssetItem(
			model: DetailViewModel,
			customInfoIndex: AssetItem,
		) {
			model.viewModelScope.launch {
				customInfoUpdate(customInfoIndex, model)
			}
		}
    }

    // Cache of FenvoZa entries by key. saveChartSettings fills it, and the holding valuation in
    // loadFavoriteGroupAssets reads prices from it; entries are replaced per key, and nothing here
    // removes any.
    private val chartSettings = HashMap<String, FenvoZa>()

    private var loadJob : Job? = null

    private var refreshJob : Job? = null

    internal var stateJob : Job? = null

    private var collectJob : Job? = null

    internal var ignoreUnknownProperties: PropertyFilter? = null

    //분석차트 이탈 상태 명시
    lateinit var breakawayState: ChartAnalysisBreakawayState

    lateinit var inputMergerLabel: String

    // Passed as the first-load flag of the orderbook tooltip animation, and set to false once that
    // animation has been requested.
    private var isFirstLoad = false

    var isSeparatorShown: Boolean = false

    var isDeleting: Boolean = false

    // Availability computed by setDetail. refreshMaster resets it to false until the next detail
    // arrives, so onChartVisible does not handle the simple trade in between.
    private var isAvailable = false

    internal lateinit var keyframeIndex: String

    val itemLiveData = MutableLiveData<DetailItem>()

    val item: LiveData<DetailItem>

    val mutableItemList = MutableLiveData<ArrayList<DetailItem>>()

    internal val itemList: LiveData<ArrayList<DetailItem>>

    internal val chatGptState: GetChatGptState

    private val mutableState: MutableStateFlow<DetailState>

    internal val state: StateFlow<DetailState>

    private val mutableShipping1: MutableStateFlow<ShippingState>

    internal val shipping1: StateFlow<ShippingState>

    internal val mutableUnshare: MutableStateFlow<UnshareState>

    internal val unshare: StateFlow<UnshareState>

    private val mutableFactory: MutableStateFlow<FactoryState>

    internal val factory: StateFlow<FactoryState>

    internal val mutableCustomInfo: MutableStateFlow<CustomInfoState>

    val customInfo: StateFlow<CustomInfoState>

    val iconFlow: Flow<IconState>

    private val mutableSymbol: MutableStateFlow<SymbolState>

    internal val symbol: StateFlow<SymbolState>

    private val mutableEvents: MutableSharedFlow<DetailEvent>

    internal val events: SharedFlow<DetailEvent>

    private val mutableActions: MutableSharedFlow<DetailAction>

    val actions: SharedFlow<DetailAction>

    // favoriteGroup, built on this LiveData, is what the favourite add and delete handlers compare
    // with. It is a different object from favoriteGroupState, which setFavoriteGroup writes.
    internal val mutableFavoriteGroup = MutableLiveData<FavoriteGroup>()

    val favoriteGroup: LiveData<FavoriteGroup> = mutableFavoriteGroup

    private val mutableLambdaItem = MutableLiveData<ItemChange>()

    internal val lambdaItem : LiveData<ItemChange>

    val mutableCount : MutableStateFlow<Int>

    // Each EventHolder wraps one of the SingleLiveEvent fields declared below; the last init block
    // assigns them.
    val sizePair : EventHolder<Pair<Int, Int>>

    internal val serviceStatus : EventHolder<ServiceStatus>

    internal val unitHolder1 : EventHolder<Unit>

    internal val unitHolder2 : EventHolder<Unit>

    internal val bannerGroups : EventHolder<List<BannerGroupItem>>

    // Assigned the very list object of marketAlarms in the last init block, so it reflects every
    // clear and add made by applyCategories, resetAssetState and the delayed clear.
    internal val alarms : List<MarketAlarmCrix>

    internal var sessionHandler: SessionHandler? = null

    private var callingJob: Job? = null

    // The master last passed to refreshMaster, set inside its coroutine. The blocklist collector
    // reloads whatever master it holds.
    val masterLiveData = MutableLiveData<MasterItem>()

    val masterValue: LiveData<MasterItem> = masterLiveData

    val listLiveData = MutableLiveData<ArrayList<MasterItem>>(arrayListOf())

    internal val listValue: LiveData<ArrayList<MasterItem>> = listLiveData

    private val statusFlow = MutableStateFlow(StatusUiState())

    internal val statusState = statusFlow.asStateFlow()

    internal val favoriteLiveData = MutableLiveData<FavoriteGroup?>()

    val favoriteGroupLiveData: LiveData<FavoriteGroup?> = favoriteLiveData

    // True only when the saved "favorite_group" id exists and is positive. A missing key, 0 or a
    // negative id means the screen is not showing a favourite list.
    private fun isFavoriteListMode(): Boolean {
        val groupId = savedState.get<Long>("favorite_group")
        return groupId != null && groupId > 0L
    }

    private val chartFlow = MutableStateFlow(ChartUiState())

    internal val chartStateFlow = chartFlow.asStateFlow()

    private val analysisFlow =
        MutableStateFlow<AnalysisResult?>(null)

    internal val analysisStateFlow = analysisFlow.asStateFlow()

    // Also exposed as uiState through the last init block, so uiState and detailStateFlow read the
    // same state.
    internal val detailFlow = MutableStateFlow(DetailUiState())

    internal val detailStateFlow = detailFlow.asStateFlow()

    private val breakawayLiveData = MutableLiveData<BreakawayItem?>()

    internal val chartLiveData: LiveData<BreakawayItem?> = breakawayLiveData

    val sizeEvent = SingleLiveEvent<Pair<Int, Int>?>()

    internal val serviceStatusEvent = SingleLiveEvent<ServiceStatus>()

    internal val clearEvent = SingleLiveEvent<Unit>()

    internal val resetEvent = SingleLiveEvent<Unit>()

    // Index of the selected page. loadDistinctPages resets it to 0 for each new master.
    val selectedIndex = MutableStateFlow<Int>(0)

    internal val bannerEvent = SingleLiveEvent<List<BannerGroupItem>>()

    var isLoaded: Boolean = false

    internal val pageFlow = MutableStateFlow(PageUiState())

    val pageStateFlow = pageFlow.asStateFlow()

    // Only the two page flags are passed on. distinctUntilChanged drops a summary equal by equals
    // to the one before it.
    val distinctPageFlow = pageStateFlow.map { page ->
        PageSummary(page.isUp, page.isUpper)
    }.distinctUntilChanged()

    private val symbolFlow = MutableStateFlow(SymbolUiState())

    internal val symbolStateFlow = symbolFlow.asStateFlow()

    // No replay and no extra buffer: an emit suspends until each collector has the event, and the
    // event is lost when none is collecting.
    internal val eventsFlow = MutableSharedFlow<ChartEvent>(extraBufferCapacity = 0)

    internal val eventSharedFlow = eventsFlow.asSharedFlow()

    private val actionsFlow = MutableSharedFlow<ActionItem>(extraBufferCapacity = 0)

    var analysisState = ChartAnalysisBreakawayState.Idle

    // Read once at construction from the saved state. It is null when the screen was opened
    // without a context title.
    var contextTitle : String? = savedState["context_title"]

    init {
        // The blocklist source is started before its events are collected below.
        blocklistSource.start()

        // Reload the current master whenever the blocklist source signals a change
        viewModelScope.launch {
            // Every unit event reloads the master last stored in masterLiveData. Before
            // refreshMaster has run once there is no master, and the event is ignored.
            blocklistSource.unitEvents().collect {
                masterValue.value?.let { refreshMaster(it) }
            }
        }
        viewModelScope.launch {
            // collectLatest cancels an update still in progress when a newer state arrives.
            getChatGptState().collectLatest { state ->
                updateChatGptState(state)
            }
        }

        // Registration makes the @Subscribe onEvent methods receive favourite and mini chart
        // events on the default bus until onCleared unregisters.
        EventBus.getDefault().register(this)
    }

    // The bus is left before the indicator controller and the structure holder are released.
    public override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        indicatorController.release()
        structureHolder.release()
    }

    // Resets the per-master state synchronously (banners, availability, session handler, pending
    // call, detail info). It then loads the new master in one coroutine whose steps run in order;
    // the suspending ones, loadFavoriteGroups and loadSymbols, can hold up the steps after them.
    fun refreshMaster(dao: MasterItem) {
        DebugLog.logger.debug("detail = refreshMaster ==> ${dao.toString()}")

        bannerEvent.setValue(emptyList())
        isAvailable = false
        sessionHandler = null

        callingJob?.cancel()

        detailFlow.update {
            it.copy(info = null)
        }

        viewModelScope.launch {
            masterLiveData.value = dao
            updateCustomInfo(dao)
            loadFavorites(dao)
            loadFavoriteGroups()
            loadChart(dao)
            loadAnalysis(dao)
            loadPages(dao)
            loadDistinctPages(dao)
            loadStatus(dao)
            loadSymbols(dao)
            // The service status check runs last, after every per-master reset and load.
            DetailViewModelCheckServiceStatus(this@DetailViewModel)()
        }
    }

    // Crypto alarms of the current asset. applyCategories replaces the whole list, and
    // resetAssetState and the delayed clear empty it.
    private val marketAlarms: MutableList<MarketAlarmCrix> = ArrayList()

    private var chartSettingsReady = true

    internal lateinit var tooltipPreference: TooltipPreference

    private lateinit var sessionProvider: SessionProvider

    private lateinit var chartPermissions: ChartPermissions

    /** 종목 단일상세 수신데이터 */
    lateinit var selectedAsset: MutableLiveData<Asset>

    lateinit var selectedAssetData: LiveData<Asset>

    lateinit var assetList: MutableLiveData<ArrayList<Asset>>

    /** 설정된 즐겨찾기 */
    internal lateinit var favoriteGroupState: MutableLiveData<FavoriteGroup>

    private lateinit var _screenState: MutableStateFlow<DetailScreenState>

    internal lateinit var screenState: StateFlow<DetailScreenUiState>

    /** 즐겨찾기정보의 초기화가 필요할때를 확인하기위해 사용 */
    internal lateinit var favoriteGroupClearSignal: Signal<Unit>

    internal lateinit var assetClearSignal: Signal<Unit>

    internal lateinit var uiState: MutableStateFlow<DetailUiState>

    lateinit var tabInfo: Flow<TabInfo>

    private lateinit var favoriteSelectionState: MutableStateFlow<FavoriteSelectionState>

    var favoriteGroupTitle: String? = null

    enum class ChartAnalysisBreakawayType {
        Breakaway,     // 화면이동
        Deactivation   // 차트예측서비스 중단
    }

    // Sends the flag only when the detail state has asset info that is itself loading. With no
    // asset info, or with asset info not loading, nothing is sent whatever the flag.
    fun notifyLoading(loading: Boolean) {
        val assetInfo = uiState.value.assetInfo ?: return
        if (assetInfo.isLoading) {
            viewModelScope.launch {
                _detailUiState.emit(BreakawayUiState.Loading(loading))
            }
        }
    }

    /** 수신된 종목데이터 갱신 */
    private fun applyAsset(asset: Asset?) {
        // Only stock assets go on, and only tradable ones change the tooltip. It is shown when its
        // preference is on, the UI is not restricted and the session key is not empty; otherwise
        // it is hidden.
        val stockAsset = asset as? StockAsset ?: return

        if (AssetChecker.isTradable(stockAsset)) {
            val sessionKey = sessionProvider.sessionKey()
            if (tooltipPreference.isEnabled(TooltipType.SIMPLE_TRADE_ORDERBOOK_TOOLTIP)) {
                if (!_uiState.value.isRestricted && sessionKey.isNotEmpty()) {
                    setOrderbookTooltipVisible(true)
                    // The flag is copied before the coroutine starts because it is cleared right
                    // below, and the animation must still see the value from before.
                    val firstLoad = isFirstLoad
                    viewModelScope.launch {
                        requestOrderbookTooltip(firstLoad)
                    }
                    if (isFirstLoad) {
                        isFirstLoad = false
                    }
                    return
                }
            }

            setOrderbookTooltipVisible(false)
        }
    }

    // True on the quote tab with any child tab but the chart. checkChartTabToUpdate skips the
    // reload in that case.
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
        // The phase is read once, so the dialog text and the hide-notice call use the same value
        // even if breakawayState changes while the dialog is open.
        val state = breakawayState
        // With isBreakaway false, no dialog is shown and callback runs at the end. In a phase
        // other than Doing or Done, callback runs at once and the method returns. For Doing and
        // Done, chartPermissions decides per phase whether confirmation is still wanted.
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
            // The phase picks the word put into the message. The type picks the action phrase and
            // the verb of the closing question.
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

            // The analytics event goes out each time the dialog is about to show, with the asset
            // code as its value.
            AnalyticUtil.sendEvent("종목상세_시세_차트", rootView, code)

            val dialog = CheckableTwoButtonDialogFragment.newInstance(
                "차트 예측 안내",
                "차트 예측 분석 $centerText $mainAction 예측결과가 초기화됩니다.\n\n그래도 ${subAction}하시겠습니까?",
                "다시 보지 않기"
            )
            // The left button and a cancel both run only cancelCallback, so callback runs for the
            // right button alone.
            dialog.leftButtonCallback = { _, _ ->
                cancelCallback?.invoke()
                false
            }
            // With the box checked, the notice is hidden for this phase before callback runs.
            dialog.rightButtonCallback = { _, isChecked ->
                if (isChecked) {
                    chartPermissions.hideBreakawayNotice(state)
                }
                callback()
                false
            }
            dialog.onCancelCallback = {
                cancelCallback?.invoke()
            }

            viewModelScope.launch {
                // The dialog goes out through _detailUiState, which has no replay. If nothing
                // collects at that moment, the dialog is not shown.
                _detailUiState.emit(BreakawayUiState.ShowDialog(dialog))
            }
        } else {
            callback()
        }
    }

    // focusedItemIndex is the position of the selected asset's code in the new list, or -1 when
    // the code is absent or nothing is selected. For example, codes [A, B, C] with B selected give
    // 1.
    fun updateAssetList(assets: List<Asset>) {
        assetList.value = ArrayList(assets)

        favoriteSelectionState.update { state ->
            state.copy(
                assets = assets,
                focusedItemIndex = assets.indexOfFirst {
                    it.code == selectedAsset.value?.code
                }
            )
        }
    }

    /** 선택된 즐겨찾기 그룹 설정 */
    fun setFavoriteGroup(favoriteGroup: FavoriteGroup?) {
        // The group is stored first. In favourite list mode the dropdown is rebuilt from every
        // group of all types, with the passed group selected by id and its title remembered; a
        // null group there changes nothing else. Outside that mode, the last remembered title, if
        // any, becomes the single entry at index 0.
        favoriteGroupState.value = favoriteGroup

        if (isFavoriteListMode()) {
            if (favoriteGroup != null) {
                favoriteSelectionState.update { state ->
                    val groups = FavoriteAssetManager.getGroups(
                        listOf(*FavoriteAssetManager.allTypes)
                    )
                    val selectedIndex = groups.indexOfFirst { it.id == favoriteGroup.id }
                    favoriteGroupTitle = groups[selectedIndex].title

                    state.copy(
                        favoriteGroups = groups.map {
                            DetailDropdownAssetLayout.GroupItem(it.id, it.title)
                        },
                        selectedIndex = selectedIndex
                    )
                }
            }
        } else {
            favoriteGroupTitle?.let { title ->
                favoriteSelectionState.update { state ->
                    state.copy(
                        favoriteGroups = listOf(
                            DetailDropdownAssetLayout.GroupItem(name = title)
                        ),
                        selectedIndex = 0
                    )
                }
            }
        }
    }

    @Subscribe
    fun onEvent(favoriteGroupUpdatedSuccessEvent: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // Ignored until an asset is selected. Otherwise the chart check runs, and in favourite
        // list mode a group that is not yet set is restored from the saved id.
        val selectedAsset = selectedAsset.value ?: return

        viewModelScope.launch {
            checkChartTabToUpdate(selectedAsset)
        }

        if (isFavoriteListMode()) {
            if (this@DetailViewModel.favoriteGroupState.value == null) {
                savedState.get<Long>("favorite_group")?.let {
                    val favoriteGroup = FavoriteAssetManager.findGroup(it)
                    setFavoriteGroup(favoriteGroup)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetAddEvent) {
        val asset = selectedAssetData.value ?: return

        // True when any added entry has the selected asset's code. Only then, and only while no
        // group is set, is the event's group adopted.
        val containInSearchList = event.entries.any {
            it.asset.code == asset.code
        }

        /** 초기상태에서 추가시 */
        if (favoriteGroup.value == null && containInSearchList) {
            setFavoriteGroup(favoriteGroup = event.group)
        }

        /** 즐겨찾기 변경시 */
        event.group.takeUnless {
            (favoriteGroup.value as? SimpleFavoriteGroup)?.id == it.id
        }?.let {
            // Reached when the added group's id differs from the current group's. That includes a
            // current group that is null or not a SimpleFavoriteGroup, since the id comparison
            // then fails.
            if (isFavoriteListMode()) {    // 빈값으로 변경
                clearFavoriteGroup()
            }
        }

        viewModelScope.launch {
            checkChartTabToUpdate(asset)
        }

        assetClearSignal.value = null
    }

    @Subscribe
    fun onEvent(favoriteAssetDeleteEvent: FavoriteAssetRepositoryManager.FavoriteAssetDeleteEvent) {
        val asset = selectedAssetData.value ?: return

        val containInSearchList = favoriteAssetDeleteEvent.deletedCodes.any {
            it == asset.code
        }


        // The group is cleared only when the event's group equals the current one by equals and
        // the selected asset's code is among the deleted codes. In favourite list mode the asset
        // list is emptied as well.
        if (favoriteAssetDeleteEvent.group == favoriteGroup.value && containInSearchList) {
            setFavoriteGroup(null)   // 빈값으로 변경
            if (isFavoriteListMode()) {    // 빈값으로 변경
                favoriteGroupClearSignal.value = null
                assetList.value = ArrayList()
            }
        }

        viewModelScope.launch {
            checkChartTabToUpdate(asset)
        }

        assetClearSignal.value = null
    }

    // The running chart load. refreshChart cancels it before starting a new one, so an older load
    // is abandoned in favour of the newest request.
    private var job: Job? = null

    val detailStock: MutableLiveData<Stock>

    internal val chartState: StateFlow<ChartState>

    private val chartData: MutableLiveData<ChartData>

    internal val _uiState: MutableStateFlow<UiState>

    val internalEvents: Flow<DisplayMode>

    // Only stocks that StockUtils accepts get a chart. The refresh signal goes out before the
    // load, then the result is stored in chartData and loading ends.
    fun refreshChart(stock: Stock, isUpdate: Boolean) {
        if (!StockUtils.isChartAvailable(stock)) {
            return
        }
        _chartRefreshFlow.tryEmit(Unit)
        job?.cancel()
        job = viewModelScope.launch {
            chartData.value = chartLoader.load(stock, isUpdate)
            onChartLoaded()
        }
    }

    fun loadDetail(symbol: Stock) {
        viewModelScope.launch { fetchDetail(symbol) }
    }

    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    // The simple trade is handled only while the module config reports the module as not enabled,
    // the UI is unrestricted and the asset is available. Otherwise the tooltip and the panel are
    // turned off. In PRIMARY mode with dataloading true, the trade screen opens for the loaded
    // stock instead of the panel, and with no stock loaded nothing happens.
    fun onChartVisible(dataloading: Boolean) {
        val value = _uiState.value
        if (!ModuleConfigProvider.config.value.isModuleEnabled() && !value.isRestricted && isAvailable) {
            if (dataloading && value.displayMode == DisplayMode.PRIMARY) {
                val stock = detailStock.value
                if (stock != null) {
                    openTrade(stock)
                    return
                }
            } else {
                // The tooltip shows only when the panel is shown and the tooltip manager allows
                // that tooltip.
                val showTooltip = dataloading && tooltipManager.shouldShow(TooltipType.SIMPLE_TRADE_ORDERBOOK_TOOLTIP)
                _uiState.update { it.copy(isSimpleTradeVisible = dataloading, showOrderbookTooltip = showTooltip) }
                // The tooltip is only shown on the first time the panel opens
                val isFirstTooltip = tooltipManager.shouldShow(TooltipType.SIMPLE_TRADE_ORDERBOOK_TOOLTIP) && isFirstLoad
                // The animation request uses isFirstTooltip, taken before isFirstLoad is cleared
                // below.
                viewModelScope.launch { onSimpleTradeShown(isFirstTooltip) }
                if (isFirstTooltip) {
                    isFirstLoad = false
                    return
                }
            }
        } else {
            // setPaused writes showOrderbookTooltip, so this hides the tooltip along with the
            // panel.
            setPaused(false)
            _uiState.update { it.copy(isSimpleTradeVisible = false) }
        }
    }

    fun setPaused(isPaused: Boolean) {
        _uiState.update { it.copy(showOrderbookTooltip = isPaused) }
    }

    fun emitReset() {
        // Only in PRIMARY display mode. mutableEvents has no replay, so a reset emitted with no
        // collector is lost.
        if (_uiState.value.displayMode == DisplayMode.PRIMARY) {
            viewModelScope.launch { mutableEvents.emit(DetailEvent.Reset) }
        }
    }

    // Fetches the settings for the given keys and caches them by key; a failed request adds nothing.
    private final suspend fun saveChartSettings(set: Set<String>) {
        if (set.isEmpty()) {
            return
        }
        // The keys go out as one comma-joined string; for example, keys K1 and K2 are sent as
        // "K1,K2". When two results share a key, the later one is kept by associateBy.
        this.chartSettings.putAll(
            runCatching { repository.getChartSettings(set.joinToString(",")) }
                .getOrDefault(emptyList())
                .associateBy { it.key }
        )
    }

    val effect: Flow<DetailEffect>

    // Resolves a favourite group's entries to asset masters. A missing group gives an empty list,
    // and Normal groups keep, in group order, the entries that are not deleted and whose code the
    // repository returned. The holding group type is valued first, and any other type gives
    // nothing.
    private suspend fun loadFavoriteGroupAssets(groupId: Long): List<AssetMaster> {
        val favoriteGroup = FavoriteAssetManager.findGroup(groupId) ?: return emptyList()
        val searchFavoriteGroupItems = favoriteGroup.favoriteAssetList
        return when (favoriteGroup.type) {
            PageGroupInterface.Type.Normal -> {
                // Masters are fetched for all entries, deleted ones included, and filtered
                // afterwards. An entry whose code the repository does not return is dropped.
                crixMasterRepository.getAssetMasters(searchFavoriteGroupItems.map { it.asset.code })
                    .associateBy { it.code() }
                    .let { assetsByCode ->
                        searchFavoriteGroupItems.filterNot { it.isDeleted }.mapNotNull { favoriteAsset ->
                            assetsByCode[favoriteAsset.asset.code]
                        }
                    }
            }
            PageGroupInterface.Type.UpbitHolding -> {
                run {
                    // A failed master lookup leaves an empty map, so every entry falls back to its
                    // own code and a null master.
                    val crixMasterMap = runCatching {
                        crixMasterRepository.getCrixMasterMap(searchFavoriteGroupItems.map { it.asset.code })
                    }.getOrDefault(emptyMap())

                    // Components are keyed by the master's code when one is found, else by the
                    // entry's own code. Two entries with the same key keep only the last one.
                    val componentsByAssetCode = searchFavoriteGroupItems.associateByTo(
                        HashMap<String, FavoriteHolding>(),
                        keySelector = { favoriteAsset ->
                            val favoriteAssetCode = favoriteAsset.asset.code
                            crixMasterMap[favoriteAssetCode]?.code ?: favoriteAssetCode
                        },
                        valueTransform = { favoriteAsset ->
                            val favoriteAssetCode = favoriteAsset.asset.code
                            val isUsdtAsset = favoriteAssetCode == "USDT"
                            val crixMaster = crixMasterMap[favoriteAssetCode]
                            // Tickers needed to convert BTC or USDT quoted prices into KRW
                            val requiredMarketCodes = when (crixMaster?.quoteCurrencyCode) {
                                "BTC" -> setOf("CRIX.UPBIT.KRW-BTC")
                                "USDT" -> setOf("CRIX.UPBIT.KRW-BTC", "CRIX.UPBIT.USDT-BTC")
                                else -> {
                                    // An entry whose own code is USDT needs both BTC pairs even
                                    // without a master, since its KRW value is derived from them.
                                    if (isUsdtAsset) {
                                        setOf("CRIX.UPBIT.KRW-BTC", "CRIX.UPBIT.USDT-BTC")
                                    } else {
                                        emptySet()
                                    }
                                }
                            }
                            FavoriteHolding(
                                crixMaster,
                                if (crixMaster?.tradeStatus != "DELISTED") crixMaster?.code else null,
                                if (isUsdtAsset) "USDT" else crixMaster?.baseCurrencyCode ?: favoriteAssetCode,
                                if (isUsdtAsset) "KRW" else crixMaster?.quoteCurrencyCode,
                                isUsdtAsset,
                                crixMaster?.let { DecimalScale.from(it) } ?: DefaultDecimalScale,
                                DefaultDecimalScale,
                                requiredMarketCodes,
                                BigDecimal(favoriteAsset.quantity.toString()),
                                BigDecimal((favoriteAsset.averagePrice ?: favoriteAsset.purchasePrice).toString())
                            )
                        }
                    )

                    // The codes to fetch are the union of each component's market code and of all
                    // conversion pairs. For example, one BTC-quoted coin with market M gives M
                    // plus the KRW-BTC pair.
                    val requiredMarketCodes = componentsByAssetCode.values
                        .mapNotNull { component -> component.marketCode }
                        .toSet() + componentsByAssetCode.values
                        .map { component -> component.requiredMarketCodes }
                        .flatten()
                        .toSet()

                    // Prices are fetched only when small assets are to be hidden, the only case in
                    // which they are read below.
                    if (displaySettings.isSmallAssetHidden()) {
                        saveChartSettings(requiredMarketCodes)
                    }

                    // Only entries that are not deleted are checked. Each component is looked up
                    // by the master's code first, with an empty string when there is no master,
                    // and then by the entry's own code.
                    searchFavoriteGroupItems
                        .filterNot { it.isDeleted }
                        .mapNotNull { favoriteAsset ->
                            val component =
                                componentsByAssetCode[crixMasterMap[favoriteAsset.asset.code]?.code.orEmpty()]
                                    ?: componentsByAssetCode[favoriteAsset.asset.code]

                            if (component != null) {
                                if (displaySettings.isSmallAssetHidden()) {
                                    // The group's commission rate is passed as a fraction through
                                    // the string form of the double; for example, 0.05 becomes
                                    // 0.0005.
                                    val profitCalculator = when {
                                        // The KRW price of one USDT is the KRW-BTC price divided
                                        // by the USDT-BTC price. For example, 90,000,000 / 65,000
                                        // gives about 1384.6; if either price is missing, the
                                        // calculator gets null.
                                        component.isUsdtAsset -> AssetProfitCalculator.calculateUsdt(
                                            chartSettings["CRIX.UPBIT.KRW-BTC"]?.tradePrice?.toDouble()?.let { upbitKrwBtcTradePrice ->
                                                val upbitUsdtBtcTradePrice = chartSettings["CRIX.UPBIT.USDT-BTC"]?.tradePrice?.toDouble()
                                                if (upbitUsdtBtcTradePrice != null) {
                                                    upbitKrwBtcTradePrice / upbitUsdtBtcTradePrice
                                                } else {
                                                    null
                                                }
                                            },
                                            component.quantity,
                                            component.averagePrice,
                                            BigDecimal((favoriteGroup.commissionRate / 100.0).toString())
                                        )

                                        else -> {
                                            AssetProfitCalculator.calculate(
                                                component.crixMaster as? CrixMaster,
                                                chartSettings[component.marketCode],
                                                null,
                                                component.quoteCurrencyCode?.let {
                                                    // For other coins, this argument converts the quote
                                                    // currency to KRW. USDT uses the same ratio as
                                                    // above, BTC the KRW-BTC price, and KRW or any other
                                                    // currency gives null.
                                                    when (it) {
                                                        "USDT" -> {
                                                            val upbitKrwBtcTradePrice = chartSettings["CRIX.UPBIT.KRW-BTC"]?.let { ticker -> BigDecimal(ticker.tradePrice.toString()) }
                                                            val upbitUsdtBtcTradePrice = chartSettings["CRIX.UPBIT.USDT-BTC"]?.let { ticker -> BigDecimal(ticker.tradePrice.toString()) }

                                                            if (upbitKrwBtcTradePrice != null && upbitUsdtBtcTradePrice != null && upbitUsdtBtcTradePrice > BigDecimal.ZERO) {
                                                                // Done only when the divisor is positive, and
                                                                // rounded HALF_EVEN to the scale of the KRW-BTC
                                                                // price.
                                                                upbitKrwBtcTradePrice.divide(upbitUsdtBtcTradePrice, RoundingMode.HALF_EVEN)
                                                            } else {
                                                                null
                                                            }
                                                        }

                                                        "BTC" -> {
                                                            chartSettings["CRIX.UPBIT.KRW-BTC"]?.let { ticker -> BigDecimal(ticker.tradePrice.toString()) }
                                                        }

                                                        "KRW" -> {
                                                            null
                                                        }

                                                        else -> null
                                                    }
                                                },
                                                component.quantity,
                                                component.averagePrice,
                                                BigDecimal((favoriteGroup.commissionRate / 100.0).toString())
                                            )

                                        }
                                    }

                                    // Holdings valued under 10,000 are left out
                                    if (profitCalculator.evaluation.amount < BigDecimal.valueOf(10000L)) {
                                        null
                                    } else {
                                        // Entries that pass are returned as their master from the
                                        // map, so an entry without a master is dropped here as
                                        // well.
                                        crixMasterMap[favoriteAsset.asset.code]
                                    }

                                } else crixMasterMap[favoriteAsset.asset.code]
                            } else null
                        }
                }
            }
            else -> emptyList()
        }
    }

    // currentAsset, selectedAssetData and selectedAsset are one LiveData object, assigned in the
    // last init block.
    @JvmField
    val currentAsset: LiveData<Asset>

    // The same LiveData object as assetList, so updateAssetList writes what refreshDropdown reads.
    @JvmField
    val availableAssets: MutableLiveData<ArrayList<Asset>>

    // Delayed alarm clear started by applyCategories. resetAssetState cancels it and sets it to
    // null.
    private var pendingJob: Job? = null

    // Last head update launched by startUpdateHead, which cancels it before launching the next
    // one.
    private var headJob: Job? = null

    @JvmField
    val selectedGroup: LiveData<FavoriteGroup>

    private val viewState: MutableStateFlow<TitleState>

    private val pendingState: MutableStateFlow<PendingState?>

    private val dropdownState: MutableStateFlow<DropdownState>

    // A group id of zero or below leaves the list as it is. Otherwise the list is rebuilt, and
    // updateAssetList recomputes the focused index.
    private suspend fun refreshAssets(selectedGroupId: Long) {
        if (selectedGroupId > 0) {
            val assets = loadFavoriteGroupAssets(selectedGroupId)
            updateAssetList(assets.map { Asset.fromMaster(it) })
        }
    }

    // Makes two updates. The group part is rebuilt only while an asset is selected and a group is
    // set, with -1 as index when that group is no longer among all groups. The asset part always
    // runs and gives -1 for an empty list or when no asset is selected.
    fun refreshDropdown() {
        if (selectedAsset.value != null) {
            val currentGroup = selectedGroup.value
            if (currentGroup != null) {
                dropdownState.update { current ->
                    val dropdownItems = FavoriteAssetManager.allTypes.toList()
                        .let { FavoriteAssetManager.getGroups(it) }
                    val index = dropdownItems.indexOfFirst { it.id == currentGroup.id }
                    current.copy(dropdownItems = dropdownItems.map { DetailDropdownAssetLayout.GroupItem(it.id, it.title) },
                        selectedIndex = index)
                }
            }
        }

        dropdownState.update { current ->
            val assets = availableAssets.value ?: ArrayList()
            val selectedIdentifier = selectedAsset.value?.code
            val index = availableAssets.value?.indexOfFirst {
                it.code == selectedIdentifier
            } ?: -1
            current.copy(assets = assets, selectedAssetIndex = index)
        }
    }

    fun updateUiState(data: RecentStockData) {
        // Alarms come from MarketAlarm for the selected asset as StockInfo, which is null for
        // other asset types. The state is replaced only when the new list differs by equals.
        val target = selectedAsset.value ?: return
        val newGoldInfo =
            MarketAlarm.alarmsOf(target as? StockInfo, data)
        if (uiState.value.alarms != newGoldInfo) {
            uiState.update {
                DetailState.create(newGoldInfo, target is CrixMaster)
            }
        }
    }

    fun applyCategories(first: realtime.RecentCrix, second: CrixMarketEvents?) {
        // Current assets that are not crypto masters are ignored. Categories are deduplicated in
        // first-seen order, as in crixStateUpdate.
        val target = currentAsset.value as? CrixMaster ?: return
        val newGoldInfo = MarketAlarm.crixAlarms(target, first, second)
        marketAlarms.clear()
        marketAlarms.addAll(newGoldInfo)
        val categoryList =
            newGoldInfo.map { it.alarm }.toSet().toList()

        // An empty list while alarms are still shown starts a clear after 3000 ms, and a non-empty
        // list cancels that timer and shows at once. For example, [A], then an empty update, then
        // [B] within three seconds: the timer is cancelled and [B] shows without a gap.
        if (categoryList.isEmpty() && uiState.value.alarms.isNotEmpty()) {
            // A running timer is left alone, so repeated empty updates do not push the clear
            // further out.
            if (pendingJob != null && pendingJob?.isActive == true) return
            // Clears the alarm state after a short delay unless new alarms arrive first.
            pendingJob = viewModelScope.launch {
                delay(3000)
                marketAlarms.clear()
                uiState.update { DetailState.create(listOf(), target is CrixMaster) }
            }
        } else {
            pendingJob?.let {
                if (it.isActive) it.cancel()
            }
            uiState.update { DetailState.create(categoryList, target is CrixMaster) }
        }
    }

    suspend fun openAsset(
        symbol: String?,
        groupId: Long,
    ) {
        // The lookup runs on the repository's own context. An unknown symbol leaves everything
        // unchanged.
        val asset = withContext(repository.context) {
            repository.findAsset(symbol)
        }
        asset?.let {
            // The group is set before the asset, and refreshAssets runs last, so updateAssetList
            // can focus the newly selected asset in the group's list.
            setFavoriteGroup(FavoriteAssetManager.findGroup(groupId))
            selectAsset(this, it)
            refreshAssets(groupId)
        }
    }

    // Null until an asset is selected; the title follows the current display mode of viewState.
    fun formattedTitle(): String? = selectedAsset.value?.let {
        titleFormatter.format(it, viewState.value.displayMode)
    }

	@Subscribe
	public fun onEvent(event: MiniChartView.MiniChartUpdateRequestEvent) {
		// Reloads the shown stock's chart without update mode.
		updateMiniChart(event.stockItem, false)
	}

	data class DropDownAssetMenuUiState private constructor(val groupList: List<DetailDropdownAssetLayout.GroupItem> = emptyList() , val groupItemIndex: Int = (-1) , val itemList: List<AssetItem> = emptyList() , val selectItemIndex: Int = (-1))

	@JvmField
	public val stateFlow: Flow<DetailState>

	public sealed interface UiEvent {
		public data class OnChangedStatusFloating public constructor(public var isHide: Boolean = false) : UiEvent

		public data class StartGptFloatingAnimation public constructor(public var text: String) : UiEvent

		// Singleton event with identity-style equality and a fixed text and hash.
		public object EmptyEvent : UiEvent {
			override fun toString(): String = "BuiltInFictitiousFunctionClassFactory"

			override fun equals(other: Any?): Boolean = this === other || other is EmptyEvent

			override fun hashCode(): Int = 655013207
		}

		public data class LaunchSimpleTrade(val orderData: DetailViewModel.OrderData) : UiEvent

		public data class FloatingSlideUpAndDownAnimation(val isDown: Boolean) : UiEvent

		public data class UpdatePriceSimpleTrade(val price: Double) : UiEvent

		public data class AlarmState(val items: List<MarketAlarmStockBottomsheetViewModel.MarketAlarmItem.Item> , val isCrix: Boolean) : UiEvent

		public data class ShowSimpleTradeTooltipAnim(val initAnimate: Boolean) : UiEvent

		public data class ChartAnalysisBreakdown(val dialog: CheckableTwoButtonDialogFragment) : UiEvent

		public data class ShowFollowHelpBottomSheet(val hashTag: String) : UiEvent

		public data class ShowBottomSheetForUsaRealTimeTicketGuide(val hasTicket: Boolean) : UiEvent

		public data class ToggleChanged(val flag: Boolean) : UiEvent

		public data class SymbolFlagged(val symbol: String) : UiEvent

}

	public data class FundamentalDiagnosis public constructor(val fundamentalScoreType: FundamentalScoreType , val score: Int, private val scoreChange: Int) {
}

    // customInfoUpdate posts it with only targetId set, so the other fields keep their defaults
    // there.
    data class CustomInfoIndex(
        val targetId: TargetId? = null,
        val useBuyPrice: Int = 0,
        val useVisible: Boolean = true,
        val useResetStopLoss: Boolean = false,
        val useIsUpdating: Boolean = false,
        val notIgnored: Boolean = false,
        val isEnabled: Boolean = false,
        val initialPrice: DetailTabType? = null,
        val marketPrice: DetailChildTab? = null,
        val update: Double = 0.0,
        val ignore: ItemInfo? = null,
    ) {
        // The labels are the ones the app prints, not the property names.
        override fun toString(): String =
            "updateCustomInfoIndex(findIgnoreUnknownProperties=$targetId, updateCustomInfoIndex=$useBuyPrice" +
                ", ProtoBufTypeBuilder=$useVisible, isCompatVectorFromResourcesEnabled=$useResetStopLoss" +
                ", setIconSize=$useIsUpdating, unshareCollision=$notIgnored" +
                ", UserApiClientshippingAddresses2=$isEnabled, setRepresentative=$initialPrice" +
                ", BuiltInFictitiousFunctionClassFactory=$marketPrice, UserApiClientshippingAddresses1=$update" +
                ", isValidPerfMetric=$ignore)"

        data class ItemInfo(
            val title: String = "",
            val selectedTeamId: Boolean = false,
            val pushToTalk: Boolean = false,
            val show: String = "",
            val appId: String = "",
            val enabled: Boolean = false,
        ) {
            override fun toString(): String =
                "ProtoBufTypeBuilder(isCompatVectorFromResourcesEnabled=$title" +
                    ", findIgnoreUnknownProperties=$selectedTeamId, ProtoBufTypeBuilder=$pushToTalk" +
                    ", setIconSize=$show, isValidPerfMetric=$appId" +
                    ", BuiltInFictitiousFunctionClassFactory=$enabled)"
        }
    }

    // Starts null. updateCustomInfo resets it for each new master, and customInfoUpdate replaces
    // it; an index equal to the current one is not emitted again by the state flow.
    private val _iconSize = DrawListCallback<CustomInfoIndex?>(null)

    val iconSize: Flow<TargetId> = _iconSize.handleDebugGestures()

    data class IconSize(
        val model: TradeModel,
        val params: TradeParams,
        val ratio: Double = 0.0,
        val source: TradeSource? = null,
        val tag: String? = null,
    ) {
        override fun toString(): String =
            "setIconSize(isCompatVectorFromResourcesEnabled=$model, ProtoBufTypeBuilder=$params" +
                ", findIgnoreUnknownProperties=$ratio, BuiltInFictitiousFunctionClassFactory=$source" +
                ", isValidPerfMetric=$tag)"
    }

    sealed interface DetailTarget {
        object Narrow : DetailTarget
        object Wide : DetailTarget

        companion object
    }

    data class ToolbarState(
        val isFavorite: Boolean = false,
        val isNotificationVisible: Boolean = false,
        val isNotificationEnabled: Boolean = false,
    )

    sealed class FloatingButtonState {
        data class Active(val code: String) : FloatingButtonState()
    }

    sealed class Events : ChartEvent {
        data class HolidayChanged(val isHoliday: Boolean) : Events()
        data class PriceChanged(val price: Double) : Events()
        data class ParamsLoaded(val params: MarketParams) : Events()
    }

    data class MarketParams(val base: MarketDetail, val params: TradeParams, val price: Double)

    // No replay or extra buffer: showBreakawayDialogIfNeeded and notifyLoading suspend on emit
    // until collectors take the value, and the value is lost with none.
    private val _detailUiState = MutableSharedFlow<BreakawayUiState>()

    /** What the chart analysis' leave dialog shows: the loading flag, or the dialog to show. */
    sealed class BreakawayUiState {
        data class Loading(val isLoading: Boolean) : BreakawayUiState()
        data class ShowDialog(val dialog: CheckableTwoButtonDialogFragment) : BreakawayUiState()
    }

    class StatusUiState

    class ChartUiState

    class SymbolUiState

    interface AnalysisResult

    interface ChartEvent

    interface ActionItem

    interface DetailAction

    interface SessionHandler

    interface PropertyFilter

    interface DetailScreenState

    interface DetailScreenUiState

    interface PendingState

    interface OrderData

    class ShippingState

    class UnshareState

    class FactoryState

    class CustomInfoState

    class SymbolState

    class ChartState

    data class PageUiState(val isUp: Boolean = false, val isUpper: Boolean = false)

    // displayMode feeds internalEvents, and the other flags are written by setLoading,
    // onChartVisible, setPaused and the tooltip helpers.
    data class UiState(
        val isLoading: Boolean = false,
        val isRestricted: Boolean = false,
        val isSimpleTradeVisible: Boolean = false,
        val showOrderbookTooltip: Boolean = false,
        val displayMode: DisplayMode = DisplayMode.DEFAULT,
    )

    data class TitleState(val displayMode: DisplayMode = DisplayMode.DEFAULT)

    // The -1 indexes mean nothing is focused or selected; updateAssetList and setFavoriteGroup
    // fill them.
    data class FavoriteSelectionState(
        val assets: List<Asset> = emptyList(),
        val focusedItemIndex: Int = -1,
        val favoriteGroups: List<DetailDropdownAssetLayout.GroupItem> = emptyList(),
        val selectedIndex: Int = -1,
    )

    data class DropdownState(
        val dropdownItems: List<DetailDropdownAssetLayout.GroupItem> = emptyList(),
        val selectedIndex: Int = -1,
        val assets: List<Asset> = emptyList(),
        val selectedAssetIndex: Int = -1,
    )

    /** Holds the latest value; flow hands it on. */
    class DrawListCallback<T>(initial: T) {
        val flow = MutableStateFlow(initial)
    }

    /** The targets of the custom info updates posted so far (none while the value is null). */
    private fun DrawListCallback<CustomInfoIndex?>.handleDebugGestures(): Flow<TargetId> =
        flow.mapNotNull { it?.targetId }

    // Runs after every property above has its initial value.
    init {
        chatGptState = getChatGptState
        item = itemLiveData
        itemList = mutableItemList
        mutableState = MutableStateFlow(DetailState.create(emptyList(), false))
        state = mutableState.asStateFlow()
        stateFlow = mutableState
        mutableShipping1 = MutableStateFlow(ShippingState())
        shipping1 = mutableShipping1.asStateFlow()
        mutableUnshare = MutableStateFlow(UnshareState())
        unshare = mutableUnshare.asStateFlow()
        mutableFactory = MutableStateFlow(FactoryState())
        factory = mutableFactory.asStateFlow()
        mutableCustomInfo = MutableStateFlow(CustomInfoState())
        customInfo = mutableCustomInfo.asStateFlow()
        mutableSymbol = MutableStateFlow(SymbolState())
        symbol = mutableSymbol.asStateFlow()
        iconFlow = emptyFlow()
        mutableEvents = MutableSharedFlow()
        events = mutableEvents.asSharedFlow()
        mutableActions = MutableSharedFlow()
        actions = mutableActions.asSharedFlow()
        lambdaItem = mutableLambdaItem
        mutableCount = MutableStateFlow(0)
        sizePair = EventHolder(sizeEvent)
        serviceStatus = EventHolder(serviceStatusEvent)
        unitHolder1 = EventHolder(clearEvent)
        unitHolder2 = EventHolder(resetEvent)
        bannerGroups = EventHolder(bannerEvent)
        alarms = marketAlarms
        detailStock = MutableLiveData()
        chartState = MutableStateFlow(ChartState())
        chartData = MutableLiveData()
        _uiState = MutableStateFlow(UiState())
        // internalEvents passes only changes of display mode, so updates to the other UiState
        // fields do not reach its collectors.
        internalEvents = _uiState.map { it.displayMode }.distinctUntilChanged()
        effect = emptyFlow()
        breakawayState = ChartAnalysisBreakawayState.Idle
        // The leave-analysis notices are confirmed through the chart analysis controller.
        (chartAnalysisController as? ChartPermissions)?.let { chartPermissions = it }
        // The tooltip manager and the session source also serve as the tooltip preference and the
        // session provider that applyAsset reads.
        tooltipPreference = tooltipManager
        sessionProvider = sessionSource
        selectedAsset = MutableLiveData()
        selectedAssetData = selectedAsset
        currentAsset = selectedAsset
        assetList = MutableLiveData(ArrayList())
        availableAssets = assetList
        favoriteGroupState = MutableLiveData()
        selectedGroup = favoriteGroupState
        favoriteGroupClearSignal = Signal()
        assetClearSignal = Signal()
        // uiState is detailFlow itself, so updates made through either name change one shared
        // state.
        uiState = detailFlow
        favoriteSelectionState = MutableStateFlow(FavoriteSelectionState())
        viewState = MutableStateFlow(TitleState())
        pendingState = MutableStateFlow(null)
        dropdownState = MutableStateFlow(DropdownState())
    }

    /** The detail screen's one-off UI events. */
    internal val flow = MutableSharedFlow<UiEvent>()

    /** Whether the head's selection is enabled (see checkExchangeKorea). */
    internal var hasSelection = false
        private set

    internal fun setHasSelection(hasSelection: Boolean) {
        this.hasSelection = hasSelection
    }

    /** Shows the asset; isRefresh is passed when the same asset is shown again. */
    internal fun updateAsset(asset: Asset, isRefresh: Boolean) {
        // With isRefresh false the value is always written. With true it is written only when it
        // differs by equals, so refreshing the asset already shown leaves observers untouched.
        if (!isRefresh || selectedAsset.value != asset) {
            selectedAsset.value = asset
        }
    }

    /** The favourite group is cleared and its observers told so. */
    private fun clearFavoriteGroup() {
        setFavoriteGroup(null)
        favoriteGroupClearSignal.value = null
    }

    private fun setOrderbookTooltipVisible(isVisible: Boolean) {
        _uiState.update { it.copy(showOrderbookTooltip = isVisible) }
    }

    /** The orderbook tooltip animates in; initAnimate on the first load only. */
    private suspend fun requestOrderbookTooltip(isFirstLoad: Boolean) {
        flow.emit(UiEvent.ShowSimpleTradeTooltipAnim(isFirstLoad))
    }

    private suspend fun onSimpleTradeShown(isFirstTooltip: Boolean) {
        flow.emit(UiEvent.ShowSimpleTradeTooltipAnim(isFirstTooltip))
    }

    private suspend fun fetchDetail(symbol: Stock) {
        detailStock.value = symbol
    }

    private fun onChartLoaded() {
        setLoading(false)
    }

    /**
     * After a favourite change the chart of the shown asset is reloaded, unless the quote tab is
     * open on another child tab than the chart.
     */
    private suspend fun checkChartTabToUpdate(asset: Asset) {
        // The asset is compared by code with the selected one, so events about an asset no longer
        // shown do nothing. The reload uses detailStock in update mode.
        if (isQuoteTabWithoutChart() || selectedAsset.value?.code != asset.code) return
        detailStock.value?.let { refreshChart(it, true) }
    }

    /** The ChatGPT entry of the detail screen, once per collection (null when there is none). */
    private fun getChatGptState(): Flow<GetChatGptEntity?> = flow {
        emit(getChatGptState.execute(GetChatGptState.ScreenGpt.STOCK_DETAIL_STOCK_INFO))
    }

    /**
     * The banner event says whether the ChatGPT entry shows; the floating animation follows when
     * the entry asks for it.
     */
    private suspend fun updateChatGptState(state: GetChatGptEntity?) {
        _actionInvoked.emit(Event.ChatGptBanner(state?.isShow == true))
        if (state != null && state.needAnimation) {
            flow.emit(UiEvent.StartGptFloatingAnimation(state.text))
        }
    }

    /** A new master starts with empty custom info and no custom info posted. */
    private fun updateCustomInfo(dao: MasterItem) {
        mutableCustomInfo.value = CustomInfoState()
        _iconSize.flow.value = null
    }

    /** Whether the master is among the favourites, and the first group that holds it. */
    private fun loadFavorites(dao: MasterItem) {
        // The head's check mark changes only when the master's code is the code in the head, while
        // the group LiveData is set for any master.
        val code = dao.masterCode()
        if (head.value.code == code) {
            _head.update { it.copy(isChecked = FavoriteAssetManager.findAssetsByCode(code).isNotEmpty()) }
        }
        favoriteLiveData.value = FavoriteAssetManager.findGroupByAssetCode(code)
    }

    /** In favourite list mode the saved group is selected again and its assets reloaded. */
    private suspend fun loadFavoriteGroups() {
        if (!isFavoriteListMode()) return
        val groupId = savedState.get<Long>("favorite_group") ?: return
        // A group already chosen is kept, and the asset list is reloaded either way.
        if (favoriteGroupState.value == null) {
            setFavoriteGroup(FavoriteAssetManager.findGroup(groupId))
        }
        refreshAssets(groupId)
    }

    /** The chart starts over for the new master; the shown stock's chart is loaded when it is the master. */
    private fun loadChart(dao: MasterItem) {
        chartFlow.value = ChartUiState()
        // The chart loads only when the shown stock's short code matches the master's symbol or
        // code; otherwise it stays in its reset state.
        detailStock.value?.takeIf { it.shortCode == dao.masterSymbol() || it.shortCode == dao.masterCode() }
            ?.let { refreshChart(it, false) }
    }

    /** A chart analysis of the previous master does not carry over. */
    private fun loadAnalysis(dao: MasterItem) {
        analysisFlow.value = null
        breakawayState = ChartAnalysisBreakawayState.Idle
        analysisState = ChartAnalysisBreakawayState.Idle
        breakawayLiveData.value = null
    }

    private fun loadPages(dao: MasterItem) {
        pageFlow.value = PageUiState()
    }

    /** The page selection goes back to the first page. */
    private fun loadDistinctPages(dao: MasterItem) {
        selectedIndex.value = 0
    }

    private fun loadStatus(dao: MasterItem) {
        statusFlow.value = StatusUiState()
        // Becomes true on the first refreshMaster, and nothing here sets it back to false.
        isLoaded = true
    }

    /** The symbol state starts over; a master with a known symbol is flagged to the screen. */
    private suspend fun loadSymbols(dao: MasterItem) {
        symbolFlow.value = SymbolUiState()
        mutableSymbol.value = SymbolState()
        val symbol = dao.masterSymbol()
        // The symbol must be non-empty and the lookup by code must find entries; if either fails,
        // no event is sent.
        if (symbol.isNotEmpty() && SymbolLookup.find(dao.masterCode()).isNotEmpty()) {
            flow.emit(UiEvent.SymbolFlagged(symbol))
        }
    }

    /** The trade screen opens for the stock (PRIMARY mode). */
    private fun openTrade(stock: Stock) {
        viewModelScope.launch { flow.emit(UiEvent.LaunchSimpleTrade(StockOrder(stock))) }
    }

    /** The order the simple trade opens with: the stock to trade. */
    data class StockOrder(val stock: Stock) : OrderData

    /** A mini chart asks for an update: the shown stock's chart is loaded again. */
    private fun updateMiniChart(stockItem: StockItem, isUpdate: Boolean) {
        detailStock.value?.let { refreshChart(it, isUpdate) }
    }

    /** The mini chart's update request names its stock by master; the detail's own chart is redrawn the same way. */
    private fun updateMiniChart(stockItem: app.StockMaster, isUpdate: Boolean) {
        detailStock.value?.let { refreshChart(it, isUpdate) }
    }

    /** The board filter the detail screen asks the stock board tab to show (null: keep the board's own). */
    val boardFilter = androidx.lifecycle.MutableLiveData<String?>()

    /**
     * A tab's list scrolled down (true) or up (false): the floating button slides out of view on
     * the way down and back on the way up.
     */
    fun setScrollingDown(isScrollingDown: Boolean) {
        // The flag is passed on as the slide direction; emit runs in a coroutine because the flow
        // can suspend.
        viewModelScope.launch { _actionInvoked.emit(Event.SlideFloatingButton(isScrollingDown)) }
    }

    /** The scroll direction under the name the company tab reports it. */
    fun onChange(isScrollingDown: Boolean) = setScrollingDown(isScrollingDown)

    /** The news tab's scroll: the bars hide while the list scrolls down. */
    fun setNavigationBarsRefresh(isHidden: Boolean) = setScrollingDown(isHidden)

    /**
     * The news pager changed page: the ChatGPT banner is fetched again for the news screen (also
     * on the first page, when isInit is true).
     */
    fun fetchNewsTimeLine(isInit: Boolean) {
        viewModelScope.launch {
            // The entry is fetched for the news screen on every page change, and isInit does not
            // change what is done. The banner flag is true only for a non-null entry whose isShow
            // is true.
            _actionInvoked.emit(Event.ChatGptBanner(getChatGptState.fetch(GetChatGptState.ScreenGpt.STOCK_DETAIL_NEWS)?.isShow == true))
        }
    }
}
