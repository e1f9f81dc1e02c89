/*
 * Backs one favourite-asset group page. It loads the group's assets and turns them into list rows,
 * adding a banner, a profit or analyze header and blank grid cells. Row snapshots reach the view
 * through a StateFlow. The mutable items list is the working copy: loading, sorting, realtime
 * ticks, layout and filter changes and profit recalculation all change it and then publish a copy.
 * Asset codes are split by type into LiveData sets the page subscribes to, and quotes feed the
 * profit calculator through a throttled job. Posts and news live in the shared post state and are
 * read again after reactions, reply counts, deletions and filter changes, which arrive through
 * EventBus or from the page.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.assetmaster.util.MasterDataUpdateEvent
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.event.FavoriteAssetSettingChangeEvent
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.FavoriteRecentSearchGroup
import com.torlavia.stockplus.network.entities.basket.BasketResponseWrapper
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import com.torlavia.stockplus.ui.post.event.PostDeletedEvent
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.util.favorite.FavoriteAssetSort
import com.torlavia.stockplus.util.upbit.ConversionFrom
import common.AccountRepository
import common.AnalyzeTitleCache
import o.ContextProvider as AppContext
import common.AppIronRepository
import common.AssetLookup
import common.AssetMetaRepository
import o.BannerRepository
import common.BasketRepository
import common.FavoriteAsset
import common.FavoriteGroupPage
import common.FavoritePostState
import common.FavoriteSettings
import common.HoldingRepository
import o.Logger
import o.PriceSnapshot
import common.MarketRepository
import common.MasterAsset
import common.PostTabPreference
import common.PriceAlertRepository
import com.torlavia.stockplus.ui.favorite.group.FavoriteGroupProfitCalculator as ProfitCalculator
import common.ProfitRepository
import common.QuotationRepository
import common.QuoteUpdate
import common.RealtimeChangeTracker
import common.RealtimeSubscription
import common.RealtimeSyncRepository
import common.RecentSearchRepository
import o.SecurityFirmRepository
import common.SessionRepository
import realtime.SingleLiveEvent
import common.StockAsset
import common.TradeDataFactory
import shared.SyncType as TradeSyncType
import common.UserRepository
import common.FavoriteListTypePreference as ViewModePreference
import o.safeApiCall as runApiCall
import o.valueOrNull
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import realtime.CrixTicker
import realtime.Ticker
import common.CrixEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.torlavia.stockplus.KSApp
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives its repositories and the SavedStateHandle that carries the group id and the banner
 * flag. It serves as the group page's callback and, once added to an owner's lifecycle, as a
 * lifecycle observer. It registers with the default EventBus in init and unregisters in onCleared,
 * so those two calls must stay paired.
 */
class FavoriteAssetGroupViewModel @Inject constructor(
        private val recentSearchRepository: RecentSearchRepository,
        internal val assetMetaRepository: AssetMetaRepository,
        private val quotationRepository: QuotationRepository,
        private val profitRepository: ProfitRepository,
        private val basketRepository: BasketRepository,
        private val holdingRepository: HoldingRepository,
        internal val priceAlertRepository: PriceAlertRepository,
        private val bannerRepository: BannerRepository,
        private val accountRepository: AccountRepository,
        val favoriteSettings: FavoriteSettings,
        val changeTracker: RealtimeChangeTracker,
        val realtimeSyncRepository: RealtimeSyncRepository,
        private val tradeDataFactory: TradeDataFactory,
        private val appIronRepository: AppIronRepository,
        val userRepository: UserRepository,
        val defaultDispatcher: CoroutineDispatcher,
        private val marketRepository: MarketRepository,
        private val postTabPreference: PostTabPreference,
        private val securityFirmRepository: SecurityFirmRepository,
        val sessionRepository: SessionRepository,
        val postState: FavoritePostState,
        savedStateHandle: SavedStateHandle,
) : ViewModel(), FavoriteGroupPage.Callback, DefaultLifecycleObserver {

    var quoteJob: Job? = null
    /**
     * Set when loadGroup finds no group for the id. The next FavoriteGroupUpdatedSuccessEvent
     * clears it and loads one more time.
     */
    private var pendingGroupReload: Boolean = false
    /**
     * The running post read started by requestPosts. A normal request cancels it, while a
     * skipIfRunning request leaves it running and returns.
     */
    private var postLoadJob: Job? = null
    /**
     * The delayed recalculation started by updateProfit. loadGroup cancels it so a stale result
     * cannot land on a new group's rows.
     */
    private var profitJob: Job? = null
    private var boardLoadJob: Job? = null
    var postRequestJob: Job? = null
    /**
     * Only one group load runs at a time, because loadGroup cancels the previous load before it
     * starts a new one.
     */
    private var loadGroupJob: Job? = null
    /**
     * The meta-count fetch for one asset. clearMetaCount cancels it so a late answer for an
     * earlier code cannot overwrite the zeroed counts.
     */
    private var metaCountJob: Job? = null
    /**
     * Kept here for teardown: onCleared cancels its poller's job and drops the poller.
     */
    var realtimeSubscription: RealtimeSubscription? = null

    /** [realtimeSubscription] under the page's name: it starts the poller on resume and stops it on pause. */
    val refreshScheduler: RealtimeSubscription? get() = realtimeSubscription
    private var postLoadingSuspended: Boolean = false
    var reactionJob: Job? = null

    /**
     * Falls back to -1 when the argument is absent. loadGroup treats -2 as the recent-search group
     * and looks up every other id in FavoriteAssetManager. removeAsset refuses any negative id.
     */
    val groupId: Long = savedStateHandle.get<Long>("group_id") ?: -1L
    private val isNoticeBannerVisible: Boolean =
            savedStateHandle.get<Boolean>("notice_banner_visible_group") == true
    /**
     * Replaced by loadGroup on each successful lookup. Until then the type and label helpers read
     * this empty default.
     */
    var group: FavoriteGroup = FavoriteGroup()
    /**
     * The group's favourites in load order. applyAssets rewrites this list and assets together, so
     * the two stay index-aligned.
     */
    private val favoriteAssets = ArrayList<FavoriteAsset>()
    val assets = ArrayList<MasterAsset>()
    /**
     * Seeded from the preference here, then kept current by the blockTypeFlow collector in init.
     */
    var isBlockMode: Boolean = ViewModePreference.isBlockType()
    /**
     * Survives reloads, because loadGroup orders the new assets with whatever sort was applied
     * last.
     */
    var sort: FavoriteAssetSort = FavoriteAssetSort.None
    /**
     * Has no replay. An emit with no collector returns at once and the event is lost, so only a
     * page that is collecting receives events.
     */
    val events: MutableSharedFlow<Event> = MutableSharedFlow()

    init {
        // The shared post state learns the saved banner flag before any load runs.
        postState.isNoticeBannerVisible = isNoticeBannerVisible
    }

    private val subscribedCodes = ArrayList<String>()
    /**
     * The working row list, changed in place on the main thread. Observers never see this list
     * itself, only the copies that publishItems hands out.
     */
    val items = ArrayList<FavoriteAssetGroupListItem>()
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading
    val assetClickEvent = SingleLiveEvent<MasterAsset>()
    private val _isHoldingGroup = MutableStateFlow(false)
    /**
     * Emits when either the holding flag or the sync flag changes, and reads the setting only at
     * those moments. The result is true only for a holding group that is syncing while the setting
     * is on.
     */
    val isRealtimeSyncVisible: LiveData<Boolean> =
            _isHoldingGroup.combine(realtimeSyncRepository.isSyncing) { isHoldingGroup, isSyncing ->
                isSyncing && isHoldingGroup && favoriteSettings.isShowRealtimeSync()
            }.asLiveData()
    /**
     * The first of six code sets, one per realtime feed, that updateCodeSets fills from
     * favoriteAssets. Each set starts empty, so observers get a value before the first load
     * finishes.
     */
    private val _domesticStockCodes = MutableLiveData<Set<String>>(emptySet())
    val domesticStockCodes: LiveData<Set<String>> = _domesticStockCodes
    private val _overseasStockCodes = MutableLiveData<Set<String>>(emptySet())
    val overseasStockCodes: LiveData<Set<String>> = _overseasStockCodes
    private val _indexCodes = MutableLiveData<Set<String>>(emptySet())
    val indexCodes: LiveData<Set<String>> = _indexCodes
    private val _forexCodes = MutableLiveData<Set<String>>(emptySet())
    val forexCodes: LiveData<Set<String>> = _forexCodes
    private val _cryptoCodes = MutableLiveData<Set<String>>(emptySet())
    val cryptoCodes: LiveData<Set<String>> = _cryptoCodes
    private val _futureCodes = MutableLiveData<Set<String>>(emptySet())
    val futureCodes: LiveData<Set<String>> = _futureCodes
    /**
     * Holds quotes and holdings for the profit header. updateProfit feeds it and
     * updateProfitHeader reads its summary.
     */
    val profitCalculator = ProfitCalculator()

    // The group page (fragment and its listener) reads these under its own names.
    val favoriteGroup: FavoriteGroup get() = group
    /** The card (block) layout. */
    val isCardType: Boolean get() = isBlockMode
    val currentSort: FavoriteAssetSort get() = sort
    /** True while the published list holds no asset row. */
    val isEmpty: LiveData<Boolean> by lazy {
        // Reads true before the first publish, because an empty list has no asset row.
        // distinctUntilChanged stops repeated publishes from sending the same answer again.
        viewState.map { state -> state.list.none { it is FavoriteAssetGroupListItem.AssetItem } }
            .distinctUntilChanged().asLiveData()
    }
    val crixCodes: LiveData<Set<String>> get() = cryptoCodes
    /** Domestic and overseas stock codes together, for one realtime stock subscription. */
    val stockCodes: LiveData<Set<String>> by lazy {
        MediatorLiveData<Set<String>>().apply {
            // A change in either source rebuilds the union from both current values, so a code
            // found in both sets appears once.
            val merge = { _: Set<String> -> value = domesticStockCodes.value.orEmpty() + overseasStockCodes.value.orEmpty() }
            addSource(domesticStockCodes, merge)
            addSource(overseasStockCodes, merge)
        }
    }

    /** The published rows, for the page's list. */
    val listItems: Flow<List<FavoriteAssetGroupListItem>> get() = viewState.map { it.list }
    /** The page's one-off events (scroll to top, refresh, balance sync). */
    val groupEvent: LiveData<Event> by lazy { events.asLiveData() }
    private val _uiEvent = MutableSharedFlow<Any>()
    /** Messages the page shows as a toast: a string resource id or a text. */
    val uiEvent: SharedFlow<Any> = _uiEvent.asSharedFlow()
    private val _noticeVisible = MutableLiveData(isNoticeBannerVisible)
    /** Whether the group's notice banner is shown. */
    val noticeVisible: LiveData<Boolean> = _noticeVisible

    /** The notice banner's show/hide requests (its close button sends false). */
    class NoticeBanner {
        /**
         * The single buffered slot lets a non-suspending tryEmit succeed while the collector is
         * still handling the previous value.
         */
        val visibleEvents: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)
    }

    val noticeBanner = NoticeBanner()

    init {
        viewModelScope.launch {
            // Collected for the ViewModel's whole life. Each value goes both to the shared post
            // state and to the banner LiveData.
            noticeBanner.visibleEvents.collect { visible ->
                postState.isNoticeBannerVisible = visible
                _noticeVisible.value = visible
            }
        }
    }

    /** The news feed's filter and sort as the page reads them. */
    data class NewsState(val filterType: NewsFilterType, val sortType: NewsSortType)

    /** The board feed's filters as the page reads them. */
    data class BoardState(
            val profitFilterType: BoardProfitFilterType,
            val postSortType: BoardPostSortType,
            val newsSortType: NewsSortType,
            val newsFilterType: NewsFilterType = NewsFilterType.NEWS,
    )

    /**
     * Built from postState on every read, so it always mirrors the latest filters and is never
     * cached.
     */
    val newsState: NewsState get() = NewsState(postState.newsFilterType, postState.newsSortType)
    val boardState: BoardState
        get() = BoardState(postState.boardProfitFilterType, postState.boardPostSortType, postState.newsSortType, postState.newsFilterType)

    /** The row range on screen, for loading the meta counts of the visible rows. */
    var visibleRange: IntRange = IntRange.EMPTY
        private set

    fun onVisibleRangeChanged(first: Int, last: Int) {
        // A negative or reversed range, such as (-1, -1) from an empty list, is ignored and the
        // last valid range stays.
        if (first < 0 || last < first) return
        visibleRange = first..last
    }

    /** The source label the page reports with its events: the kind of group shown. */
    fun trackingSource(): String = when {
        // The branches are checked in order, so a holding group gets the first label whatever its
        // type. A group that is neither holding nor recent search falls to the last label.
        group.isHoldingGroup -> "\ubcf4\uc720\uadf8\ub8f9"
        group.type == PageGroupInterface.Type.RecentSearch -> "\ucd5c\uadfc\uc870\ud68c"
        else -> "\uad00\uc2ec\uadf8\ub8f9"
    }

    /** The group's assets in list order, for opening the detail pager at a row. */
    val assetMasters: List<MasterAsset> get() = assets

    /** The group-card row's tap switches between the card and the list layout. */
    fun handleGroupItemClick() = toggleViewMode()

    /** An asset opened from the recent-search group moves to the top of the recent searches. */
    fun saveRecentSearch(key: String) = addRecentSearch(key)

    /** The card (block) layout, under the realtime handlers' name. */
    val isBlockType: Boolean get() = isBlockMode

    /**
     * Publishes the rows after an in-place change. The callers that changed a view state inside a
     * row replace the row with a copy first ([shouldRefresh], [force]), so the list differs.
     */
    @Suppress("UNUSED_PARAMETER")
    fun submitItems(shouldRefresh: Boolean = false, force: Boolean = false) {
        viewModelScope.launch { publishItems() }
    }

    /** A post's action ran (its menu on another screen): the posts are read again so the feed shows its state. */
    @Suppress("UNUSED_PARAMETER")
    fun requestPostAction(postId: Long) = requestPosts()

    /** The app preferences the page's guides are recorded in. */
    val localStore: o.GlobalPref by lazy { o.GlobalPref(KSApp.appComponent().appPreferences()) }

    /** Publishes the rows again after the listener changed one in place. */
    fun updateListItems() = submitItems()

    /** The group menu's names: the tracking label, the group and its id. */
    fun selectedGroupLabel(): String = trackingSource()

    /** A click on the page, logged under its layout (block or list) with the group's label. */
    fun logClickEvent(action: String) = common.AnalyticsLogger.logEvent(
        if (isBlockMode) "(블록형)관심종목" else "(리스트형)관심종목",
        action,
        selectedGroupLabel()
    )

    val currentGroup: FavoriteGroup get() = group

    val currentGroupId: Long get() = groupId

    /** The board filter's feed-layout check: its rows take [checked] and the list is published again. */
    fun setItemChecked(checked: Boolean) {
        items.forEachIndexed { index, row ->
            if (row is FavoriteAssetGroupListItem.FeedFilter.Post) items[index] = row.copy(isFeedLayout = checked)
        }
        submitItems()
    }

    /** The running sort change; a sort picked while it runs is dropped. */
    var sortJob: Job? = null

    /**
     * Orders the asset rows by [sort] on their realtime snapshots; without a comparator they take
     * the group's order (their ids) again. The other rows keep their places.
     */
    suspend fun applySort(sort: FavoriteAssetSort) {
        // Stored first so that later reloads, which order assets through sortItems, keep this
        // sort.
        this.sort = sort
        val comparator = sort.comparator
        val rows = items.filterIsInstance<FavoriteAssetGroupListItem.AssetItem>()
        val sorted = if (comparator == null) {
            // With no comparator the rows return to ascending id: ids 3, 1, 2 become 1, 2, 3.
            rows.sortedBy { it.viewState.id }
        } else {
            rows.sortedWith { first, second -> comparator.compare(first.priceSnapshot, second.priceSnapshot) }
        }
        val next = sorted.iterator()
        // Each asset slot takes the next sorted row and every other row keeps its place. For
        // example, [Header, A(id 3), B(id 1), Banner] with no sort becomes [Header, B, A, Banner].
        // The iterator holds exactly as many rows as there are asset slots.
        items.replaceAll { if (it is FavoriteAssetGroupListItem.AssetItem) next.next() else it }
        publishItems()
    }

    /** Reloads the group (the main tab was selected again, or the page was pulled to refresh). */
    fun reload() = loadGroup()

    /** Loads the group again from the start. */
    fun refresh() = loadGroup()

    fun showMessage(message: Any) {
        viewModelScope.launch { _uiEvent.emit(message) }
    }

    private val crixQuotes = HashMap<String, CrixTicker>()

    /** A realtime crypto tick: the rows of that coin take the new price, then the list is published. */
    fun onRecentCrix(tick: Ticker) {
        // The last quote for each code is kept so a new tick can be merged into it. The first tick
        // for a code builds a fresh quote.
        val quote = crixQuotes[tick.code]?.update(tick) ?: CrixTicker.from(tick)
        crixQuotes[tick.code] = quote
        var changed = false
        items.forEach { item ->
            if (item is FavoriteAssetGroupListItem.AssetItem &&
                    item.viewState.assetType == AssetType.Crix && item.viewState.code == tick.code) {
                // The row's view state changes in place; the row itself is not replaced.
                item.viewState.updateCrix(quote)
                changed = true
            }
        }
        // Nothing is published when no row in the group holds that coin.
        if (changed) {
            viewModelScope.launch { publishItems() }
        }
    }

    /** A crypto market-event update (caution, warning): the rows of that coin are redrawn. */
    fun onCrixEvent(event: CrixEvent) {
        // Matched on code alone. The event's data is not stored here, so publishing only redraws
        // the rows.
        if (items.any { it is FavoriteAssetGroupListItem.AssetItem && it.viewState.code == event.code }) {
            viewModelScope.launch { publishItems() }
        }
    }

    fun reactToPost(postId: Long, type: PostReactionType) = react(postId, type)

    fun requestSync(from: String) = syncBalance(from)

    /**
     * changePostFilter takes the profit filter before the post sort, so the last two arguments are
     * passed on in swapped order to match its signature.
     */
    fun updateFeed(
            isNews: Boolean = postState.isNewsSelected,
            filter: NewsFilterType = postState.newsFilterType,
            sort: NewsSortType = postState.newsSortType,
            postSort: BoardPostSortType = postState.boardPostSortType,
            profitFilter: BoardProfitFilterType = postState.boardProfitFilterType,
    ) = changePostFilter(isNews, filter, sort, profitFilter, postSort)
    /**
     * Kotlin runs property initializers and init blocks in declaration order. These two fields sit
     * above the init block below because its loadGroup call runs during construction.
     * requestedAssetKeys, declared after that block, is not yet set while it runs.
     */
    private val _metaCount = MutableStateFlow(FavoriteGroupPage.MetaCount())
    /**
     * Mirrors the owner's lifecycle through the observer callbacks. requestAssetPosts runs only
     * when this is RESUMED.
     */
    private var lifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED

    init {
        // Paired with the unregister call in onCleared.
        EventBus.getDefault().register(this)
        viewModelScope.launch {
            // Each emission, including the current preference value, restyles the rows through
            // applyViewMode.
            ViewModePreference.blockTypeFlow().collect { blockMode ->
                isBlockMode = blockMode
                applyViewMode()
            }
        }
        viewModelScope.launch {
            // collectLatest drops a tab switch that is still running when the next one arrives.
            // Passing true for fromPreference stops selectPostTab from writing the value back to
            // the preference.
            postTabPreference.newsSelectedFlow().collectLatest { isNews ->
                selectPostTab(isNews, true)
            }
        }
        viewModelScope.launch {
            // Any alert change refreshes the icons of every asset row in place.
            priceAlertRepository.alertChanges().collectLatest {
                updateItemIndicators()
            }
        }
        // The first load starts only after the three collectors above have been launched.
        loadGroup()
    }

    /**
     * The asset keys sent with the last asset-feed request. The same non-empty set skips the next
     * request.
     */
    private var requestedAssetKeys: Set<String> = emptySet()

    companion object {
        // The profit helpers below all key off this one source.
        private val CONVERSION_FROM = ConversionFrom.StockFavorite

        fun conversionFrom(): ConversionFrom = CONVERSION_FROM

        /** The source whose chosen currency the favourite profit figures use (the average-price sheet reads it). */
        fun profitType(): ConversionFrom = CONVERSION_FROM

        /** The name of the currency chosen for the favourite profit figures. */
        fun selectedCurrency(): String = Profit.loadCurrency(CONVERSION_FROM).name

        /** The preference key the favourite profit list's sort order is stored under. */
        fun sortKey(): String = CONVERSION_FROM.key + "_SORT"
    }

    private suspend fun updateProfitHeader() {
        // No header is built or changed unless profits are shown and the calculator holds
        // holdings. Both early returns also skip the average-price refresh at the end.
        if (!favoriteSettings.isShowProfit() || !profitCalculator.hasHoldings()) {
            return
        }
        // A null summary means nothing has been calculated yet, so the rows stay as they are.
        val summary = profitCalculator.summary ?: return
        val header = items.firstOrNull { it is FavoriteAssetGroupListItem.ProfitHeader }
                as FavoriteAssetGroupListItem.ProfitHeader?
        val headerSummary = header?.summary
        // A header that already has a summary keeps its firm info, profit-group flag and
        // hidden-amount flag. Only the currency and the figures are refreshed.
        if (headerSummary != null) {
            // The currency falls back to KRW when the calculator has none.
            val currency = profitCalculator.currency?.displayName ?: "KRW"
            val updated = headerSummary.copy(
                    currency = currency,
                    purchaseAmount = summary.purchaseAmount,
                    evaluationAmount = summary.evaluationAmount,
                    profitAmount = summary.profitAmount,
                    profitRate = summary.profitRate,
                    change = summary.change,
            )
            val index = items.indexOf(header)
            if (index >= 0) {
                items[index] = header.copy(summary = updated)
            }
        } else {
            // The firm info is looked up only when a new summary has to be built.
            val firmInfo = securityFirmRepository.getSecurityFirm(group.securityFirmKey)
            val currency = profitCalculator.currency?.displayName ?: "KRW"
            // Normal and holding groups count as profit groups; the recent-search group does not.
            val isProfitGroup = group.type == PageGroupInterface.Type.Normal || group.isHoldingGroup
            val newSummary = FavoriteAssetGroupListItem.ProfitHeader.Summary(
                    currency = currency,
                    securityFirmInfo = firmInfo,
                    isProfitGroup = isProfitGroup,
                    isAmountHidden = profitCalculator.isAmountHidden(),
                    purchaseAmount = summary.purchaseAmount,
                    evaluationAmount = summary.evaluationAmount,
                    profitAmount = summary.profitAmount,
                    profitRate = summary.profitRate,
                    change = summary.change,
                    isHoldingFirm = firmInfo?.type == SecurityFirmInfo.Type.Holding,
            )
            // Two inserts at index 0 leave the divider first and the header second, giving
            // [Divider, ProfitHeader, ...].
            if (header == null) {
                items.add(0, FavoriteAssetGroupListItem.ProfitHeader(newSummary))
                items.add(0, FavoriteAssetGroupListItem.Divider)
            } else {
                // A header that exists without a summary, such as the analyze header, receives the
                // new summary in place.
                val index = items.indexOf(header)
                if (index >= 0) {
                    items[index] = header.copy(summary = newSummary)
                }
            }
        }
        // After a refresh, each asset row copies its holding's average price. A row with no
        // holding info gets null.
        if (favoriteSettings.isShowHoldingInfo()) {
            profitCalculator.refresh()
            items.forEachIndexed { index, item ->
                if (item is FavoriteAssetGroupListItem.AssetItem) {
                    val averagePrice = item.state.holdingState().info?.averagePrice
                    items[index] = item.copy(averagePrice = averagePrice)
                }
            }
        }
    }

    private suspend fun loadAnalyzeHeader() {
        // A failed call or a missing answer leaves the rows unchanged. Only an explicit true adds
        // the analyze title.
        val result = runApiCall { basketRepository.isAnalyzeAvailable(groupId) }
        val response = result.valueOrNull() as BasketResponseWrapper<*>?
        if (response != null && response.data == true) {
            val titles = AnalyzeTitleCache.titles
            // Cached per group id, so the title picked once stays the same across reloads for as
            // long as the cache holds it.
            val title = titles.getOrPut(groupId) {
                val stringArray = AppContext.get().resources
                        .getStringArray(R.array.stock_analyze_service_title)
                // The title is a random entry of the string array, shuffled with a Random seeded
                // from the current time.
                stringArray.toList().shuffled(Random(System.currentTimeMillis()))[0]
            }
            val header = items.firstOrNull { it is FavoriteAssetGroupListItem.ProfitHeader }
                    as FavoriteAssetGroupListItem.ProfitHeader?
            if (header == null) {
                items.add(0, FavoriteAssetGroupListItem.ProfitHeader(null, title))
                items.add(0, FavoriteAssetGroupListItem.Divider)
            } else {
                val index = items.indexOf(header)
                if (index >= 0) {
                    items[index] = header.copy(analyzeTitle = title)
                }
            }
        }
    }

    private suspend fun loadBanner() {
        // The banners go after all rows built so far, behind a divider. A null or empty answer
        // adds nothing.
        val banners = bannerRepository.getBanners(StockPlusBannerHelper.Params.FAVORITE.toString())
        if (banners != null) {
            val banner = FavoriteAssetGroupListItem.Banner(banners)
            if (banner.banners.isNotEmpty()) {
                items.add(FavoriteAssetGroupListItem.Divider)
                items.add(banner)
            }
        }
    }

    fun isHoldingProfitVisible(): Boolean {
        // Only securities and Upbit holding groups show profits, and only while the setting is on.
        // loadGroup gives every other group the analyze header instead.
        return (group.type == PageGroupInterface.Type.SecuritiesHolding
                || group.type == PageGroupInterface.Type.UpbitHolding)
                && favoriteSettings.isShowProfit()
    }

    override fun onCleared() {
        // The poller's job is cancelled and both references are dropped, so the poller stops
        // running for this page.
        realtimeSubscription?.let { subscription ->
            subscription.poller?.let { poller ->
                poller.job?.cancel()
                poller.job = null
            }
            subscription.poller = null
        }
        // Undoes the register call in init, so EventBus stops delivering events to this cleared
        // instance.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger.d("FavoriteAssetGroupViewModel onCreate: $groupId")
        // Each lifecycle callback records the owner's current state for requestAssetPosts.
        lifecycleState = owner.lifecycle.currentState
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleState = owner.lifecycle.currentState
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger.d("FavoriteAssetGroupViewModel onResume: $groupId")
        lifecycleState = owner.lifecycle.currentState
        // The recorded state is RESUMED at this point, so requestAssetPosts can pass its lifecycle
        // check.
        requestAssetPosts()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger.d("FavoriteAssetGroupViewModel onStop: $groupId")
        lifecycleState = owner.lifecycle.currentState
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.d("FavoriteAssetGroupViewModel onDestroy: $groupId")
        lifecycleState = owner.lifecycle.currentState
    }

    private fun loadGroup() {
        // Jobs that write into items or into the post list are cancelled first, so a previous load
        // cannot interleave with this one.
        loadGroupJob?.cancel()
        loadGroupJob = null
        profitJob?.cancel()
        profitJob = null
        postRequestJob?.cancel()
        postRequestJob = null
        // Id -2 selects the recent-search group singleton; every other id is looked up in
        // FavoriteAssetManager.
        val group: FavoriteGroup? = if (groupId == -2L) {
            FavoriteRecentSearchGroup.INSTANCE
        } else {
            FavoriteAssetManager.findGroup(groupId)
        }
        if (group == null) {
            // The group is not available yet; reload once the groups are updated.
            pendingGroupReload = true
            return
        }
        this.group = group
        // tryEmit on a StateFlow always succeeds. This value drives isRealtimeSyncVisible.
        _isHoldingGroup.tryEmit(group.isHoldingGroup)
        val startedAt = System.currentTimeMillis()
        // The order matters: the asset rows come first, the banner is appended at the end, the profit
        // or analyze header is inserted at index 0, and empty cells are placed after the last asset.
        // Publishing comes last so the UI sees the finished list.
        val load: suspend () -> Unit = {
            // The recent-search group's assets are the recorded recent stocks, newest first.
            val source = if (group.type == PageGroupInterface.Type.RecentSearch) {
                // Each recorded code becomes a favourite whose id is its index, so codes [X, Y]
                // get ids 0 and 1. The id-ordered sort with no comparator therefore keeps the
                // recorded order.
                recentSearchRepository.codes().mapIndexed { index, code -> FavoriteAsset(index.toLong(), StockAsset(code)) }
            } else {
                // toList makes a separate list, so later changes to the group's own list do not
                // reach this load.
                group.favoriteAssetList.toList()
            }
            val list = sortItems(source)
            applyAssets(list)
            items.clear()
            items.addAll(buildAssetListItems(list))
            loadBanner()
            if (isHoldingProfitVisible()) updateProfitHeader() else loadAnalyzeHeader()
            updateCodeSets()
            appendEmptyCells()
            publishItems()
            Logger.d("FavoriteAssetGroupViewModel loaded: ${System.currentTimeMillis() - startedAt}")
        }
        // The loading flag brackets the whole load on the main scope.
        loadGroupJob = viewModelScope.launch {
            _isLoading.value = true
            load()
            _isLoading.value = false
        }
    }

    fun changePostFilter(
            isNews: Boolean = postState.isNewsSelected,
            newsFilterType: NewsFilterType = postState.newsFilterType,
            newsSortType: NewsSortType = postState.newsSortType,
            boardProfitFilterType: BoardProfitFilterType = postState.boardProfitFilterType,
            boardPostSortType: BoardPostSortType = postState.boardPostSortType,
    ) {
        // Only the chosen feed's filters are stored; the other feed keeps its filters.
        postState.isNewsSelected = isNews
        if (isNews) {
            postState.newsFilterType = newsFilterType
            postState.newsSortType = newsSortType
        } else {
            postState.boardProfitFilterType = boardProfitFilterType
            postState.boardPostSortType = boardPostSortType
        }
        // Pending reads are cancelled so results for the old filter cannot be published after the
        // new ones.
        postRequestJob?.cancel()
        boardLoadJob?.cancel()
        // When resetPaging returns true the posts are read at once, and they are read again after
        // the asset feed below loads.
        if (postState.resetPaging()) {
            requestPosts()
        }
        postRequestJob = viewModelScope.launch {
            // A failed asset-feed request leaves the shown posts, like the other loads here.
            runCatching { postState.loadPostsForAssets(assets) }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
            // Runs whether or not the asset-feed load failed. A cancellation is rethrown, so a
            // newer filter change stops this coroutine here.
            requestPosts()
        }
    }

    internal fun updateProfit(quote: QuoteUpdate, force: Boolean) {
        // Without force, a quote that arrives while a recalculation is pending is dropped before
        // it reaches the calculator. With force, the pending job is cancelled and this quote is
        // taken.
        if (force) {
            profitJob?.cancel()
        } else {
            val job = profitJob
            if (job != null && job.isActive) {
                return
            }
        }
        // With profits hidden, the quote is not stored at all.
        if (!favoriteSettings.isShowProfit()) {
            return
        }
        profitCalculator.update(quote)
        profitJob = viewModelScope.launch {
            // The short delay lets a burst settle, because a forced quote within these 50 ms
            // cancels this job and starts a new one.
            delay(50L)
            // The background calculation gets a copy, so a reload on the main thread can rewrite
            // favoriteAssets in the meantime.
            val snapshot = ArrayList(favoriteAssets)
            withContext(defaultDispatcher) {
                profitCalculator.calculate(snapshot)
            }
            updateProfitHeader()
            // The header change is published through requestPosts, which publishes after reading
            // posts. skipIfRunning leaves a running read in place.
            requestPosts(skipIfRunning = true)
        }
    }

    fun toggleViewMode() {
        // Only the preference changes here. The blockTypeFlow collector in init then applies the
        // new layout.
        ViewModePreference.toggle()
    }

    private fun appendEmptyCells() {
        // Old blank cells are removed first so repeated calls do not pile them up. The list
        // layout, and groups with 50 or more assets, get no cells.
        items.removeAll { it is FavoriteAssetGroupListItem.BlankCell }
        if (isBlockMode && favoriteAssets.size < 50) {
            val lastAssetIndex = items.indexOfLast { it is FavoriteAssetGroupListItem.AssetItem }
            if (lastAssetIndex >= 0) {
                if (group.type != PageGroupInterface.Type.Normal) {
                    // A group that is not Normal only pads an odd count with one cell: 5 assets
                    // get one cell and 4 get none.
                    if (favoriteAssets.size % 2 == 1) {
                        items.add(lastAssetIndex + 1, FavoriteAssetGroupListItem.BlankCell(true))
                    }
                    return
                }
                // Fill the block grid up to six cells, or to an even count beyond that.
                var count = 2
                // Normal groups: 3 assets get 3 cells (six in all) and 7 assets get 1, while 6 or
                // 8 assets keep the default of 2.
                if (favoriteAssets.size < 6) {
                    count = 6 - favoriteAssets.size
                } else if (favoriteAssets.size % 2 != 0) {
                    count = 1
                }
                for (i in 0 until count) {
                    // Every cell is inserted right after the last asset, so the cells sit before
                    // the banner and any other trailing rows.
                    items.add(lastAssetIndex + 1, FavoriteAssetGroupListItem.BlankCell(false))
                }
            }
        }
    }

    fun clearHighlights() {
        val args = arrayOf<Any?>(changeTracker, group.id.toString())
        RealtimeChangeTracker.dispatch(args, 719388185, -719388181, System.identityHashCode(changeTracker))
        // Highlight flags are cleared both in items and in the published list, so the screen
        // updates without a publish.
        items.forEachIndexed { index, item ->
            if (item is FavoriteAssetGroupListItem.AssetItem && item.isHighlighted) {
                items[index] = item.copy(isHighlighted = false)
            } else if (item is FavoriteAssetGroupListItem.SectionHeader) {
                if (item.isHighlighted) {
                    items[index] = item.copy(isHighlighted = false)
                }
            }
        }
        // The published list is rewritten from copies of its own rows and assigned directly,
        // without going through publishItems.
        val list = _viewState.value.list.map { item ->
            when (item) {
                is FavoriteAssetGroupListItem.SectionHeader -> item.copy(isHighlighted = false)
                is FavoriteAssetGroupListItem.AssetItem -> item.copy(isHighlighted = false)
                else -> item
            }
        }
        _viewState.update { viewState.value.copy(list = list) }
    }

    fun react(postId: Long, type: PostReactionType) {
        val job = reactionJob
        // A reaction that arrives while the previous one is still running is ignored, not queued.
        if (job != null && !job.isCompleted && !job.isCancelled) {
            return
        }
        reactionJob = viewModelScope.launch {
            // Counts go in as null here, while the event handler below passes the event's counts.
            // A true result means a post changed, so the feed is read again.
            if (postState.updateReaction(postId, type, null)) {
                requestPosts()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Profit.ConversionCurrencyChangedEvent) {
        // The new currency relabels the header, and the rows are published.
        viewModelScope.launch {
            updateProfitHeader()
            publishItems()
        }
    }

    internal fun updateCodeSets() {
        // Stocks are split three ways: non-index domestic, non-index overseas, and index. Building
        // sets drops duplicate codes.
        _domesticStockCodes.value = favoriteAssets
                .filter { it.asset.assetType == AssetType.Stock && !it.isIndex && !it.isOverseas }
                .map { it.quoteCode ?: "" }
                .toSet()
        _overseasStockCodes.value = favoriteAssets
                .filter { it.asset.assetType == AssetType.Stock && !it.isIndex && it.isOverseas }
                .map { it.quoteCode ?: "" }
                .toSet()
        // Indices are stock masters flagged as such; they take the index feed.
        _indexCodes.value = favoriteAssets
                .filter { it.asset.assetType == AssetType.Stock && it.isIndex }
                .map { it.quoteCode ?: "" }
                .toSet()
        val forex = favoriteAssets
                .filter { it.asset.assetType == AssetType.Forex }
                .map { it.quoteCode ?: "" }
                .toSet()
        // The calculator's conversion codes join the forex feed, so the rates its conversion needs
        // are streamed even when the group holds no forex.
        _forexCodes.value = forex + profitCalculator.conversionCodes()
        _futureCodes.value = favoriteAssets
                .filter { it.asset.assetType == AssetType.Future }
                .map { it.quoteCode ?: "" }
                .toSet()
        _cryptoCodes.value = favoriteAssets
                .filter { it.asset.assetType == AssetType.Crix }
                .map { it.quoteCode ?: "" }
                .toSet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // Handled once: only a load that found no group waits for this event.
        if (pendingGroupReload) {
            pendingGroupReload = false
            loadGroup()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        // An id of -1 on the event reloads every group page. Any other id reloads only the
        // matching group.
        if (groupId == event.id || -1L == event.id) {
            loadGroup()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReplyCountChangedEvent) {
        // Posts are read again only when updateReplyCount returns true.
        if (postState.updateReplyCount(event.postId, event.replyCount)) {
            requestPosts()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReactionChangedEvent) {
        viewModelScope.launch {
            // A null reaction passes a null type, and the like and dislike counts are narrowed to
            // Int.
            val type = event.reaction?.typeEnum
            val counts = ReactionCountEntity(event.likeCount.toInt(), event.dislikeCount.toInt())
            if (postState.updateReaction(event.postId, type, counts)) {
                requestPosts()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteGroupUpdateRealtimeEvent) {
        // The account key must match. A null country on the event matches any country.
        if (event.accountKey == group.accountKey
                && (event.exchangeCountry == null || event.exchangeCountry == group.exchangeCountry)) {
            loadGroup()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetSettingChangeEvent) {
        // Any settings change rebuilds the rows from scratch, because the settings decide the
        // headers, blank cells and holding info.
        loadGroup()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MasterDataUpdateEvent) {
        // Only a full master-data update reloads the group.
        if (event.type == MasterDataUpdateEvent.MasterDataType.ALL) {
            loadGroup()
        }
    }

    private fun updatedAt(
            item: FavoriteAssetGroupListItem.AssetItem,
            price: Double,
            changeSign: Int = AssetItemViewState.dispatch(
                    arrayOf<Any?>(item.state), 332802951, -332802948, System.identityHashCode(item.state),
            ) as Int,
    ): Long {
        val updatedAt = item.updatedAt ?: return 0L
        if (item.state.price() == price) {
            val args = arrayOf<Any?>(item.state)
            if (AssetItemViewState.dispatch(args, 332802951, -332802948, System.identityHashCode(item.state)) as Int
                    == changeSign) {
                return updatedAt
            }
        }
        return System.currentTimeMillis()
    }

    private fun requestPosts(scrollPosition: Int? = null, skipIfRunning: Boolean = false) {
        if (postLoadingSuspended) {
            return
        }
        // skipIfRunning keeps a running read and returns. Otherwise the running read is cancelled
        // and replaced, so the newest request wins.
        if (skipIfRunning) {
            val job = postLoadJob
            if (job != null && job.isActive) {
                return
            }
        }
        if (!skipIfRunning) {
            postLoadJob?.cancel()
        }
        postLoadJob = viewModelScope.launch {
            postState.loadPosts(skipIfRunning)
            publishItems()
            // The position is written onto the state object just published, after publishing.
            _viewState.value.scrollPosition = scrollPosition
        }
    }

    override fun screenName(): String {
        // The screen name follows the current layout.
        return if (isBlockMode) {
            "(\ube14\ub85d\ud615)\uad00\uc2ec\uc885\ubaa9"
        } else {
            "(\ub9ac\uc2a4\ud2b8\ud615)\uad00\uc2ec\uc885\ubaa9"
        }
    }

    fun groupTypeName(): String? {
        // Other group types, such as Upbit holding, get no name.
        return when (group.type) {
            PageGroupInterface.Type.RecentSearch -> "\ucd5c\uadfc\uc870\ud68c"
            PageGroupInterface.Type.Normal -> "\uad00\uc2ec\uadf8\ub8f9"
            PageGroupInterface.Type.SecuritiesHolding -> "\ubcf4\uc720\uadf8\ub8f9"
            else -> null
        }
    }

    fun syncBalance(from: String) {
        // A null or unknown country name falls back to UNKNOWN, because the !! throw lands inside
        // runCatching.
        val country = runCatching {
            ExchangeCountry.valueOf(group.exchangeCountry!!)
        }.getOrDefault(ExchangeCountry.UNKNOWN)
        // A group with no firm key or no account key emits nothing.
        val securityFirmKey = group.securityFirmKey ?: return
        val accountKey = group.accountKey ?: return
        val data = tradeDataFactory.create(country, securityFirmKey, false, accountKey)
        val event = Event.SyncBalance(data, TradeSyncType.Favorite, appIronRepository.resultCode.value, from)
        // Sent through events, so only a page that is collecting receives it.
        viewModelScope.launch {
            events.emit(event)
        }
    }

    override fun groupName(): String {
        return group.name
    }

    override fun pageGroupId(): Long {
        return groupId
    }

    override fun addRecentSearch(code: String) {
        viewModelScope.launch {
            // Failures of the repository call are swallowed.
            runCatching {
                recentSearchRepository.add(code)
            }
        }
    }

    override fun removeAsset(code: String) {
        viewModelScope.launch {
            // A negative id (the recent-search group or a missing id) has no editable asset list,
            // so nothing is removed.
            if (groupId < 0L) {
                return@launch
            }
            // Only the first favourite with that code is removed.
            val favoriteAsset = favoriteAssets.firstOrNull { it.asset.code == code }
            if (favoriteAsset != null) {
                FavoriteAssetManager.editGroupAssets(groupId, listOf(favoriteAsset.favoriteId), listOf(code))
            }
        }
    }

    override fun metaCount(): StateFlow<FavoriteGroupPage.MetaCount> {
        return _metaCount.asStateFlow()
    }

    override fun loadMetaCount(code: String) {
        // Clearing first zeroes the counts and cancels the previous fetch.
        clearMetaCount()
        metaCountJob = viewModelScope.launch {
            val newsMeta = runCatching { assetMetaRepository.getNewsMeta(code) }.getOrNull()
            val postMeta = runCatching { assetMetaRepository.getPostMeta(code) }.getOrNull()
            // Each fetch fails on its own: a failed or missing meta yields 0, and only the entry
            // whose asset code matches is counted.
            val newsCount = newsMeta?.data?.meta?.firstOrNull { it.assetCode == code }?.count ?: 0
            val postCount = postMeta?.data?.meta?.firstOrNull { it.assetCode == code }?.count ?: 0
            // MetaCount takes the post count first, then the news count.
            _metaCount.update { FavoriteGroupPage.MetaCount(postCount, newsCount) }
        }
    }

    override fun clearMetaCount() {
        _metaCount.update { FavoriteGroupPage.MetaCount(0, 0) }
        metaCountJob?.cancel()
        metaCountJob = null
    }

    override fun onAssetClick(asset: MasterAsset) {
        assetClickEvent.value = asset
    }

    override fun assetCodes(): List<String> {
        // Returned in the same order as assets.
        return assets.map { it.code() }
    }

    fun selectPostTab(isNews: Boolean, fromPreference: Boolean = false) {
        // Posts are read again only when selectNews reports a change.
        if (postState.selectNews(isNews)) {
            requestPosts()
        }
        // A pick by the user is saved. A value that came from the preference is not written back.
        if (!fromPreference) {
            viewModelScope.launch {
                postTabPreference.setNewsSelected(isNews, false)
            }
        }
    }

    private fun requestAssetPosts() {
        // Four guards run in order: a request still running, no assets, an owner that is not
        // resumed, or the same non-empty key set as last time. With keys {A, B} already requested,
        // resuming with {A, B} is skipped; once the group gains C, a new request goes out.
        val job = postRequestJob
        if (job != null && job.isActive) {
            return
        }
        if (assets.isEmpty()) {
            return
        }
        if (lifecycleState != Lifecycle.State.RESUMED) {
            return
        }
        val keys = assets.map { it.key() }.toSet()
        if (requestedAssetKeys.isNotEmpty() && requestedAssetKeys == keys) {
            return
        }
        // Recorded before the request runs, so a failed request is not retried with the same set
        // on the next resume.
        requestedAssetKeys = keys
        postRequestJob = viewModelScope.launch {
            // A failed asset-feed request leaves the shown posts, like the other loads here.
            runCatching { postState.loadPostsForAssets(assets) }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
            requestPosts()
        }
    }

    private fun isRealtimeSyncAvailable(): Boolean {
        val isSupportedFirm = group.securityFirmKey == "nhwm"
        return group.isHoldingGroup && group.isRealtimeSyncEnabled
                && isSupportedFirm
                && changeTracker.hasPendingChanges(group.id.toString())
    }

    /**
     * Both the clear and the add happen in a single block on the main thread, where the list is
     * read, so the list is replaced as a whole.
     */
    private suspend fun applyAssets(list: List<FavoriteAsset>) {
        // Both lists are rewritten in one stretch with no suspension point, so no other
        // main-thread code sees them half filled.
        run {
            favoriteAssets.clear()
            favoriteAssets.addAll(list)
            // The feed, the detail pager and the menus read the group's assets in list order.
            assets.clear()
            assets.addAll(list.map { favorite ->
                object : MasterAsset {
                    override val assetType = favorite.asset.assetType
                    override val code = favorite.asset.code
                    override val shortCode = favorite.asset.stockCode
                    override val name = favorite.asset.stockName
                }
            })
        }
    }

    private fun applyViewMode() {
        // Section headers get the layout flag and the button description that matches it; asset
        // rows get the flag.
        items.forEachIndexed { index, item ->
            if (item is FavoriteAssetGroupListItem.SectionHeader) {
                items[index] = item.copy(
                        isBlockMode = isBlockMode,
                        viewModeDescription = if (isBlockMode) {
                            "\ub9ac\uc2a4\ud2b8\ud615\uc73c\ub85c \ubc14\uafb8\uae30, \ubc84\ud2bc"
                        } else {
                            "\ube14\ub85d\ud615\uc73c\ub85c \ubc14\uafb8\uae30, \ubc84\ud2bc"
                        },
                )
            } else if (item is FavoriteAssetGroupListItem.AssetItem) {
                items[index] = item.copy(isBlockMode = isBlockMode)
            }
        }
        // Blank cells depend on the layout, so they are laid out again; requestPosts then
        // publishes.
        appendEmptyCells()
        requestPosts()
    }

    private fun onPostUpdated(post: PostEntityV5) {
        if (postState.updatePost(post)) {
            requestPosts()
        }
    }

    private fun onAuthorUpdated(authorId: String, value: Boolean) {
        // Called after an unblock. A true result from updateAuthor reads the posts again.
        if (postState.updateAuthor(authorId, value)) {
            requestPosts()
        }
    }

    private fun onPostRemoved(postId: Long) {
        if (postState.removePost(postId)) {
            requestPosts()
        }
    }

    private fun loadNonHoldingExtras() {
        if (!isHoldingProfitVisible()) {
            viewModelScope.launch {
                loadAnalyzeHeader()
                publishItems()
            }
        }
    }

    private fun clearState(clearPosts: Boolean) {
        sort = FavoriteAssetSort.None
        subscribedCodes.clear()
        favoriteAssets.clear()
        items.clear()
        if (clearPosts) {
            postState.newsItems.clear()
            postState.postItems.clear()
            postState.newsCursor = null
            postState.postCursor = null
            requestedAssetKeys = emptySet()
        }
        assets.clear()
        _domesticStockCodes.value = emptySet()
        _overseasStockCodes.value = emptySet()
        _indexCodes.value = emptySet()
        _forexCodes.value = emptySet()
        _cryptoCodes.value = emptySet()
    }

    private fun sortItems(list: List<FavoriteAsset>): List<FavoriteAsset> {
        // loadGroup calls this before it clears items, so a comparator sort can still read the
        // previous rows' snapshots. On the first load every asset sorts on an empty snapshot. With
        // no comparator, assets are ordered by favourite id.
        val comparator = sort.comparator
        if (comparator == null) {
            return list.sortedWith { first, second -> compareValues(first.favoriteId, second.favoriteId) }
        }
        return list.sortedWith { first, second -> comparator.compare(snapshotOf(first), snapshotOf(second)) }
    }

    /** The realtime snapshot of the asset's row; an asset without a row sorts on an empty snapshot. */
    private fun snapshotOf(asset: FavoriteAsset): PriceSnapshot =
            items.firstNotNullOfOrNull { item ->
                (item as? FavoriteAssetGroupListItem.AssetItem)?.takeIf { it.code == asset.asset.code }?.priceSnapshot
            } ?: PriceSnapshot(asset.asset.code)

    private fun updateItemIndicators() {
        // Icons change through their observables in place, and the list is not published again.
        for (item in items) {
            if (item !is FavoriteAssetGroupListItem.AssetItem) {
                continue
            }
            val state = item.state
            // Outside the recent-search group, an asset with no AssetLookup match gets the value 8
            // on both indicators. Elsewhere, 0 marks a present alert or flag.
            if (group.type != PageGroupInterface.Type.RecentSearch
                    && AssetLookup.findMatches(state.code()).isEmpty()) {
                state.alertIconVisibility().set(8)
                (AssetItemViewState.dispatch(arrayOf<Any?>(state), -356130523, 356130523,
                        System.identityHashCode(state)) as ObservableInt).set(8)
                continue
            }
            // Only stock assets supply a market code; any other asset passes null.
            val marketCode = (state.asset() as? StockAsset)?.marketCode
            state.alertIconVisibility().set(if (priceAlertRepository.hasAlert(state.code(), marketCode)) 0 else 8)
            val favoriteIconVisibility = AssetItemViewState.dispatch(arrayOf<Any?>(state), -356130523, 356130523,
                    System.identityHashCode(state)) as ObservableInt
            favoriteIconVisibility.set(if (FavoriteAssetManager.isFavoriteFlagged(state.code())) 0 else 8)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostDeletedEvent) {
        // Keyed on postKey. Posts are read again only when removePost returns true.
        if (postState.removePost(event.postKey)) {
            requestPosts()
        }
    }

    override fun isRecentSearchGroup(): Boolean {
        return group.type == PageGroupInterface.Type.RecentSearch
    }

    private suspend fun publishItems() {
        // The copy is taken on the calling thread before the switch, so the background side never
        // reads the mutable list. Each publish creates a new ViewState whose scrollPosition starts
        // null.
        val snapshot = items.toList()
        withContext(defaultDispatcher) {
            _viewState.value = ViewState(snapshot)
        }
    }

    /** The recent-search group's row removal: the code leaves the recent list and the page reloads. */
    fun deleteRecentSearch(code: String) {
        viewModelScope.launch {
            // The reload runs after the removal finishes, so the rebuilt list no longer has the
            // code.
            recentSearchRepository.remove(code)
            reload()
        }
    }

    /** The recent-search group's "delete all": the recent list is emptied and the page reloads. */
    fun deleteAllRecentSearches() {
        viewModelScope.launch {
            recentSearchRepository.clear()
            reload()
        }
    }

    /** A news row was opened: it is marked read (at once in memory, then in the read-news table). */
    fun onNewsClicked(item: FavoriteAssetGroupListItem.NewsItem) {
        val news = item.entry
        val store = KSApp.component().newsReadStore()
        // The first call marks the news read in memory so the row reads as read at once. The
        // second call stores it off the main thread.
        store.markRead(news.id, news.newsType)
        viewModelScope.launch(defaultDispatcher) {
            store.markRead(news.id, news.newsType, news.linkUrl, news.title)
        }
    }

    /** Unblocks an author ([userId] the blocked user's id, [nickname] as the block list names them); their posts show again. */
    fun unblockUser(userId: Long, nickname: String) {
        viewModelScope.launch {
            // Only a successful unblock marks the author as unblocked in the feed; failures are
            // dropped.
            runCatching { withContext(defaultDispatcher) { KSApp.component().postRepository().unblockUser(userId, nickname) } }
                .onSuccess { onAuthorUpdated(userId.toString(), false) }
        }
    }

    /**
     * One-off commands for the page, sent through events.
     */
    sealed class Event {
        object ScrollToTop : Event()

        object Refresh : Event()

        /**
         * Carries the trade data that syncBalance builds, the sync type, the current result code
         * and the caller's origin label.
         */
        data class SyncBalance(
                val data: SimpleTradeData,
                val type: TradeSyncType,
                val appIronResultCode: String,
                val from: String,
        ) : Event()
    }

    /**
     * A StateFlow skips a new state equal to the current one, and data-class equality compares
     * both the list and scrollPosition. scrollPosition is a var so requestPosts can set it on a
     * state that is already published.
     */
    data class ViewState(
            val list: List<FavoriteAssetGroupListItem> = emptyList(),
            var scrollPosition: Int? = null,
    )
}
