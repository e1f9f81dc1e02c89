/*
 * Shows one favorite group as a page of coin holdings, with per-coin valuation, a profit summary,
 * an update header, notices and a post or news feed below them. Startup reads the sync manager's
 * state and either syncs the account first or goes straight to loadFavoriteGroup. The load
 * rebuilds the holdings (updateCryptoInfoEntity), tickers (d) and rows (representativePair),
 * subscribes realtime tickers, and then publishes. Realtime ticks come in through onRecentCrix and
 * are revalued in onTickerUpdated. Every change ends in updateItems, which merges the rows with
 * feedDelegate's items into one UiState. updateItems does nothing while isLoadingGroup is set, and
 * the EventBus registration made in init is undone in onCleared.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.exception.CrixUpdateProfitException
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostReactionEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.event.FavoriteAssetSettingChangeEvent
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import com.torlavia.stockplus.ui.post.event.PostDeletedEvent
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import com.torlavia.stockplus.util.favorite.FavoriteAssetSort
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.ContextProvider as AppContextProvider
import common.AssetHolding
import common.AssetMaster
import common.CrixEvent
import common.CrixMasterRepository
import common.FavoriteAsset
import common.FavoriteFeedDelegate
import common.FavoriteGroupContract
import common.FavoriteListTypePreference
import common.PostTabPreference as FeedTabRepository
import common.HoldingValuation
import common.HoldingValuationCalculator
import common.CryptoPriceFormatter
import common.AssetPriceFormatter
import common.ProfitTextFormatter
import o.QuoteSnapshot
import common.RealtimeTickerRepository
import o.ApiCall as SafeCall
import o.SecurityFirmRepository
import o.FavoriteGroupPopup
import o.GroupSyncTimer
import realtime.SingleLiveEvent
import realtime.Ticker
import common.TickerRepository
import common.TopNewsManager
import common.UpbitAccountRepository
import common.UpbitBannerManager
import common.UpbitOpenApiRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the group contract but leaves its edit and asset hooks empty. ioDispatcher carries
 * repository, subscription and store calls; defaultDispatcher is used only to build the rows.
 */
class UpbitHoldingGroupViewModel @Inject constructor(
    private val cryptoMasterRepository: CrixMasterRepository,
    private val cryptoTickerRepository: TickerRepository,
    val realtimeTickerRepository: RealtimeTickerRepository,
    private val feedTabRepository: FeedTabRepository,
    private val topNewsManager: TopNewsManager,
    private val securityFirmRepository: SecurityFirmRepository,
    val upbitHoldingAccountSyncManager: UpbitHoldingAccountSyncManager,
    val upbitAccountRepository: UpbitAccountRepository,
    val upbitOpenApiRepository: UpbitOpenApiRepository,
    val upbitBannerManager: UpbitBannerManager,
    val feedDelegate: FavoriteFeedDelegate,
    private val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel(), FavoriteGroupContract.GroupViewModel {

    /**
     * syncReset lives in the companion, so one reset is seen by whichever instance checks next,
     * not by each one.
     */
    companion object {
        /**
         * Passed to topNewsManager.getNoticeList as the number of notices to fetch for the group's
         * codes.
         */
        const val RECENT_TOP_NEWS_SIZE = 8

        /** A coin valued under this many won counts as a small coin on the holding page. */
        private val SMALL_COIN_KRW: BigDecimal = BigDecimal(5000)

        /** Set by [resetSyncState]: the next check treats the holding sync as outdated. */
        @Volatile
        private var syncReset: Boolean = false

        /** The account header's tap: the next resume syncs the holdings again. */
        @JvmStatic
        fun resetSyncState() {
            // needsSync reads and clears the flag together, so one reset forces exactly one
            // outdated answer.
            syncReset = true
        }
    }

    /**
     * Debounces the profit summary rebuild after ticks. loadFavoriteGroup cancels it so a stale
     * rebuild cannot overwrite a fresh summary.
     */
    private var profitSummaryJob: Job? = null
    /**
     * Kept so syncAccount can tell whether a sync is running and either skip it or cancel and
     * replace it.
     */
    private var accountSyncJob: Job? = null
    /**
     * Set when the token expired while the page was hidden, so the page can ask for a relink later
     * through needsRelink.
     */
    var pendingTokenExpired: Boolean = false
    private var boardReloadJob: Job? = null
    var feedJob: Job? = null
    /**
     * True across the suspending steps of a load; updateItems returns early meanwhile, so ticks
     * and events cannot publish half-built rows.
     */
    private var isLoadingGroup: Boolean = false
    private var profitSummaryItem: FavoriteAssetGroupListItem.ProfitSummary? = null
    /**
     * The group's commission rate in percent. The valuation methods divide it by 100, so 0.05
     * becomes a rate of 0.0005.
     */
    var upbitHoldingTevFee: Double = 0.0
    private var loadGroupJob: Job? = null
    private var noticeList: FavoriteAssetGroupListItem.NoticeList? = null
    /**
     * Holds the last reactToPost job; new reactions are ignored while it is still running.
     */
    var upbitAssetHoldingPrivatePolicyAgreementDebounceJob: Job? = null
    /**
     * Decides whether an expired token fires relinkEvent or is remembered, whether the sync result
     * is reported, and whether loadFeed runs at all.
     */
    var isScreenVisible: Boolean = false
    private var updateHeader: FavoriteAssetGroupListItem.UpdateHeader? = null
    var lastUpdatedTime: Long = 0L
    private var upbitHoldingBookmarkCategory: FavoriteGroup? = null
    /**
     * Holds the group's name after a load; groupName returns an empty string before that.
     */
    var upbitHoldingMemo: String? = null

    /**
     * Falls back to -1 when the argument is missing. onEvent treats an event id of -1 as matching
     * every group.
     */
    val groupId: Long = savedStateHandle.get<Long>("group_id") ?: -1L
    /**
     * True only when the saved argument is exactly true; a missing value counts as false.
     */
    private val isNoticeBannerVisible: Boolean =
        savedStateHandle.get<Boolean>("notice_banner_visible_group") == true

    /**
     * Configures the feed delegate before any load can read it, since initializers run in
     * declaration order.
     */
    init {
        feedDelegate.showNoticeBanner = isNoticeBannerVisible
        feedDelegate.isUpbitGroup = true
        feedDelegate.isNewsSelected = false
    }

    /**
     * Initial block/list mode from the preference; the collector in the later init keeps it
     * current.
     */
    var upbitHoldingListType: Boolean = FavoriteListTypePreference.isBlockType()
    /**
     * updateItems sorts a copy of the rows by this sort's comparator and keeps group order when
     * the comparator is null.
     */
    var upbitHoldingSortType: FavoriteAssetSort = FavoriteAssetSort.None

    /**
     * The single list state. Only updateItems writes it, each time as a copy of the previous
     * state.
     */
    private val upbitAssetHoldingPrivatePolicyAgreement: MutableStateFlow<UiState> =
        MutableStateFlow(UiState())
    val upbitSummary: LiveData<UiState> =
        upbitAssetHoldingPrivatePolicyAgreement.asLiveData()

    /**
     * Holds whether the page is empty: true only when there are no rows and no holdings.
     */
    private val privatePolicyAgreement: MutableLiveData<Boolean> = MutableLiveData(false)
    val isListEmpty: LiveData<Boolean> = privatePolicyAgreement

    /**
     * Starts true and drops to false after the first publish in updateItems.
     */
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val getPrivatePolicyAgreement: LiveData<Boolean> = isLoading

    /**
     * Cleared to an empty set at the start of every loadFavoriteGroup.
     */
    private val isUpbitStatusUnknown: MutableLiveData<Set<String>> = MutableLiveData(emptySet())
    val setPrivatePolicyAgreement: LiveData<Set<String>> = isUpbitStatusUnknown

    /**
     * Shows the banner only while the banner manager reports it visible and this page was opened
     * with the notice banner argument.
     */
    val toast: LiveData<Boolean> = upbitBannerManager.bannerVisibleFlow
        .map { it && isNoticeBannerVisible }
        .asLiveData()
    val u: SingleLiveEvent<Unit?> = SingleLiveEvent()
    /**
     * Fired with null when synchronize throws a token-expired error while the page is visible.
     */
    val error2: SingleLiveEvent<Unit?> = SingleLiveEvent()

    /**
     * Masters from the previous load, keyed by code. The next load compares their key set, and
     * removeUnlistedOrSmallCoins looks masters up here.
     */
    private val cryptoMasterMap: HashMap<String, CrixMaster> = HashMap()
    /**
     * The coin rows in group order. Each load rebuilds it, and ticks and ratio updates replace
     * single entries by index.
     */
    val representativePair: ArrayList<FavoriteAssetGroupListItem.AssetItem> = ArrayList()
    /**
     * Holdings keyed by master code, or by asset code when no master is known. It is the source of
     * valuations and related ticker codes.
     */
    private val updateCryptoInfoEntity: HashMap<String, AssetHolding> = HashMap()
    /**
     * Latest ticker per code, filled by loadTickers and onRecentCrix. Its KRW-BTC and USDT-BTC
     * entries drive the BTC and USDT conversions.
     */
    val d: HashMap<String, Ticker> = HashMap()
    /**
     * Looked up by ticker code and passed to the valuation calculator as the quote.
     */
    val removeData: HashMap<String, QuoteSnapshot> = HashMap()

    /**
     * Account flags read once here and read again on FavoriteAssetSettingChangeEvent before a
     * reload.
     */
    private var isUserLoggedIn: Boolean = upbitAccountRepository.isLoggedIn()
    private var existsUpbitAsset: Boolean = upbitAccountRepository.hasKrwAccount()
    private var isUpbitAssetBlind: Boolean = upbitAccountRepository.isUpbitAssetBlind()
    private var existsBookmarkAsset: Boolean = upbitAccountRepository.isUpbitAssetBlind()
    private var existsUpbitAssetHolding: Boolean = upbitAccountRepository.hasUpbitAsset()

    /**
     * The timer's callback does nothing until a header exists; after that each tick copies the
     * header with the new time and republishes.
     */
    var updateTimeWatcher: GroupSyncTimer = GroupSyncTimer(groupId) { time ->
        val header = updateHeader ?: return@GroupSyncTimer
        // The reconnect text is added to the spoken description only while the header marks the
        // token as expired.
        val reconnect = if (header.isTokenExpired) "재연결하기" else ""
        val description = "업데이트 버튼, 최근 업데이트 완료 시간 : $time $reconnect"
        updateHeader = updateHeader?.copy(updateTime = time, contentDescription = description)
        updateItems()
    }

    /**
     * EventBus keeps a reference to this object until onCleared unregisters it, so both calls must
     * stay paired.
     */
    init {
        EventBus.getDefault().register(this)

        // Each preference change, including one made by toggleListType, flows back here and
        // restyles the header and rows.
        viewModelScope.launch {
            FavoriteListTypePreference.blockTypeFlow().collect { isBlockType ->
                upbitHoldingListType = isBlockType
                applyListType()
            }
        }

        // collectLatest drops a pending republish when a newer tab value arrives; every emission
        // scrolls the list to the top.
        viewModelScope.launch {
            feedTabRepository.feedTabFlow()
                .collectLatest {
                    updateItems(true)
                }
        }

        // Synced and TokenExpired load directly, with only Synced scrolling to the top. Updated
        // syncs again only when isSyncOutdated is true. Any other state forces a sync first.
        val state = upbitHoldingAccountSyncManager.currentState()
        when (state) {
            UpbitHoldingAccountSyncManager.State.Synced,
            UpbitHoldingAccountSyncManager.State.TokenExpired -> {
                loadFavoriteGroup(state == UpbitHoldingAccountSyncManager.State.Synced)
            }
            UpbitHoldingAccountSyncManager.State.Updated -> {
                if (isSyncOutdated()) {
                    syncAccount(true)
                } else {
                    loadFavoriteGroup(false)
                }
            }
            else -> {
                syncAccount(true)
            }
        }
    }

    /**
     * The row code set of the last feed load; loadFeed skips a reload when the codes are the same
     * and the set is not empty.
     */
    private var lastFeedCodes: Set<String> = emptySet()

    override val screenName: String
        get() = if (upbitHoldingListType) "(블록형)관심종목" else "(리스트형)관심종목"

    /**
     * Stops the update timer and unregisters from EventBus before the scope is cancelled.
     */
    override fun onCleared() {
        updateTimeWatcher.stop()
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    // With force set, a sync that is still running is left alone
    fun syncAccount(force: Boolean) {
        // Without force, a running sync is cancelled and started again. For example, relink calls
        // syncAccount(false) and so replaces an older sync that is still in flight.
        if (accountSyncJob?.isActive == true) {
            if (force) {
                return
            }
            accountSyncJob?.cancel()
        }

        accountSyncJob = viewModelScope.launch {
            try {
                // Only the token-expired exception is caught here; any other failure ends the
                // coroutine before the reload.
                upbitHoldingAccountSyncManager.synchronize(force = force)
            } catch (e: UpbitHoldingAccountSyncManager.UpbitTokenExpiredException) {
                // A visible page is told at once; a hidden one keeps the flag for when it shows
                // again.
                if (isScreenVisible) {
                    error2.setValue(null)
                } else {
                    pendingTokenExpired = true
                }
            }

            // The group reloads after every sync that reaches this point, including one that ended
            // with an expired token, so the header can show the error icon.
            loadFavoriteGroup(false)
            if (isScreenVisible) {
                UpbitHoldingAccountSyncManager.notifySyncResult(
                    arrayOf<Any>(upbitHoldingAccountSyncManager),
                    628164067,
                    -628164064,
                    System.currentTimeMillis().toInt()
                )
            }
        }
    }

    /**
     * The force flag reaches updateItems only as scrollToTop. The order of steps matters:
     * holdings, then ticker codes, then tickers, then summary and header, then masters, rows,
     * filtering, notices, subscription and publish.
     */
    private fun loadFavoriteGroup(force: Boolean) {
        isUpbitStatusUnknown.setValue(emptySet())

        // Cancelling both jobs keeps a single load running and stops an older summary rebuild from
        // landing after this one.
        profitSummaryJob?.cancel()
        loadGroupJob?.cancel()

        loadGroupJob = viewModelScope.launch {
            // A missing group ends the load quietly, and the previously published list stays.
            val favoriteGroup = FavoriteAssetManager.findGroup(groupId) ?: return@launch

            upbitHoldingBookmarkCategory = favoriteGroup
            isLoadingGroup = true

            val favoriteAssetList = favoriteGroup.favoriteAssetList
            upbitHoldingMemo = favoriteGroup.name
            upbitHoldingTevFee = favoriteGroup.commissionRate.toDouble()

            // A failed master fetch counts as no masters. The holdings then have no ticker code
            // and no related tickers, and removeUnlistedOrSmallCoins treats such rows as unlisted.
            val codeToLoadedCrixMaster = runCatching {
                cryptoMasterRepository.getCrixMasterMap(favoriteAssetList.map { it.asset.code })
            }.getOrDefault(emptyMap())

            // cryptoMasterMap still holds the previous load here. For example, going from {A,B} to
            // {A,B,C} drops every realtime subscription before the new set is subscribed.
            val containsAll = cryptoMasterMap.keys == codeToLoadedCrixMaster.keys
            refreshSubscriptions(!containsAll)
            // Holdings must be rebuilt first, because collectTickerCodes reads their ticker and
            // related codes.
            updateHoldings(favoriteAssetList, codeToLoadedCrixMaster)
            val tickerCodes = collectTickerCodes()
            loadTickers(tickerCodes)
            profitSummaryItem = buildProfitSummary()
            updateHeader = createUpdateHeader()
            // The master map is replaced before the rows are filtered, because
            // removeUnlistedOrSmallCoins reads the new masters.
            cryptoMasterMap.clear()
            cryptoMasterMap.putAll(codeToLoadedCrixMaster)

            // buildAssetItems already cleared representativePair, so this add replaces the old
            // rows rather than appending to them.
            representativePair.addAll(buildAssetItems(favoriteAssetList, codeToLoadedCrixMaster))
            removeUnlistedOrSmallCoins()
            // When no notices are fetched, noticeList keeps its previous value.
            if (representativePair.isNotEmpty() && isNoticeBannerVisible) {
                noticeList = loadNoticeList()
            }
            // Cleared before updateItems, which would otherwise return without publishing.
            isLoadingGroup = false

            withContext(ioDispatcher) {
                realtimeTickerRepository.subscribe(tickerCodes)
            }
            updateItems(force)
            loadFeed()
        }
    }

    /**
     * Only writes the preference; the blockTypeFlow collector in init applies the change.
     */
    fun toggleListType() {
        FavoriteListTypePreference.toggle()
    }

    /**
     * Revalues the row whose code equals the ticker's code, then every row whose holding lists
     * this ticker among its related codes. For example, a KRW-BTC tick updates the BTC row and
     * every BTC-quoted or USDT holding. Rows are republished at once; the summary waits for a 50
     * ms debounce.
     */
    internal fun onTickerUpdated(code: String) {
        val ticker = d[code] ?: return

        val matched = representativePair.withIndex().firstOrNull { ticker.code == it.value.code }
        if (matched != null) {
            val (index, item) = matched
            // A row counts only when a holding exists under its code; without one, the ticker is
            // stored but nothing is revalued.
            val holding = item.code?.let { updateCryptoInfoEntity[it] }
            if (holding != null) {
                val valuation = calculateHolding(holding)
                val profitText = ProfitTextFormatter.format(valuation, holding.priceFormatter, holding.krwFormatter)
                holding.valuation = valuation
                // Rows are replaced with a copy rather than changed in place, so the list state
                // sees a new item.
                representativePair[index] = item.copy(profitText = profitText).apply {
                    applyTicker(ticker)
                    applyValuation(valuation)
                    refreshDisplay()
                }
            }
        }

        // Items whose valuation depends on this ticker, such as BTC or USDT quoted markets
        val dependents = representativePair.withIndex().filter { (_, item) ->
            val holdingByCode = item.code?.let { updateCryptoInfoEntity[it] }
            if (holdingByCode != null && ticker.code in holdingByCode.relatedTickerCodes) {
                return@filter true
            }
            val holdingByTicker = item.tickerCode?.let { updateCryptoInfoEntity[it] }
            holdingByTicker != null && ticker.code in holdingByTicker.relatedTickerCodes
        }
        for ((index, item) in dependents) {
            val holding = item.code?.let { updateCryptoInfoEntity[it] }
                ?: item.tickerCode?.let { updateCryptoInfoEntity[it] }
                ?: return
            // USDT itself is valued through the KRW-BTC/USDT-BTC ratio and shown in won. Only such
            // rows also get their display fields refreshed here.
            val (valuation, profitText) = if (holding.isUsdt) {
                val usdtValuation = calculateUsdtHolding(holding)
                usdtValuation to ProfitTextFormatter.formatKrw(usdtValuation)
            } else {
                val holdingValuation = calculateHolding(holding)
                holdingValuation to ProfitTextFormatter.format(
                    holdingValuation,
                    holding.priceFormatter,
                    holding.krwFormatter
                )
            }
            holding.valuation = valuation
            representativePair[index] = item.copy(profitText = profitText).apply {
                if (holding.isUsdt) {
                    applyValuation(valuation)
                    refreshDisplay()
                }
            }
        }

        updateItems(false)
        // While one rebuild is pending, later ticks add none. Ten ticks within 30 ms therefore
        // cause a single summary rebuild about 50 ms after the first tick.
        if (profitSummaryJob?.isActive == true) {
            return
        }
        profitSummaryJob = viewModelScope.launch {
            delay(50L)
            profitSummaryItem = buildProfitSummary()
            updateItems()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        // An id of -1 means every group changed.
        if (groupId == event.id || -1L == event.id) {
            loadFavoriteGroup(false)
        }
    }

    /**
     * The account flags may have changed with the settings, so they are read again before the
     * reload uses them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetSettingChangeEvent) {
        isUserLoggedIn = upbitAccountRepository.isLoggedIn()
        existsUpbitAsset = upbitAccountRepository.hasKrwAccount()
        isUpbitAssetBlind = upbitAccountRepository.isUpbitAssetBlind()
        existsBookmarkAsset = upbitAccountRepository.isUpbitAssetBlind()
        existsUpbitAssetHolding = upbitAccountRepository.hasUpbitAsset()
        loadFavoriteGroup(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReplyCountChangedEvent) {
        if (feedDelegate.updateReplyCount(event.postId, event.replyCount)) {
            updateItems(false)
        }
    }

    /**
     * updateReaction suspends, so it is launched; the counts are converted to Int for
     * ReactionCountEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReactionChangedEvent) {
        viewModelScope.launch {
            val reaction: PostReactionEntity? = event.reaction
            val updated = feedDelegate.updateReaction(
                event.postId,
                reaction?.typeEnum,
                ReactionCountEntity(event.likeCount.toInt(), event.dislikeCount.toInt())
            )
            if (updated) {
                updateItems()
            }
        }
    }

    /**
     * The stored sync time is in seconds and is scaled to milliseconds. For a sync at 1,000 s
     * (1,000,000 ms) and a current time of 1,600,000 ms, the difference is 600,000 ms, exactly ten
     * minutes, so the result is true. A group that was never synced, or a missing group, gives
     * false.
     */
    internal fun isSyncOutdated(): Boolean {
        val favoriteGroup = FavoriteAssetManager.findGroup(groupId)
        val lastSyncTimestamp = (favoriteGroup?.synchronizedTimeStamp ?: 0L) * 1000L
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastSyncTimestamp
        return lastSyncTimestamp > 0L && diff >= 10 * 60 * 1000L
    }

    /**
     * All codes are sent in one comma-joined request. A failure adds nothing, and older tickers in
     * d stay as they were.
     */
    private suspend fun loadTickers(tickerCodes: Set<String>) {
        if (tickerCodes.isEmpty()) {
            return
        }
        val tickerMap = d
        val tickers = runCatching {
            cryptoTickerRepository.getTickers(tickerCodes.joinToString(","))
        }.getOrDefault(emptyList())
        // Tickers are keyed by their own code, so a newer ticker replaces an older one for the
        // same market.
        tickerMap.putAll(tickers.associateBy { it.code })
    }

    /**
     * Returns null when logged out or when no firm info is found. Sums each holding's won purchase
     * and evaluation amounts; holdings without a valuation are skipped. For a purchase of 200,000
     * and an evaluation of 230,000, the profit is 30,000 and the rate is 30,000/200,000×100 =
     * 15.00%.
     */
    private suspend fun buildProfitSummary(): FavoriteAssetGroupListItem.ProfitSummary? {
        if (!isUserLoggedIn) {
            return null
        }

        var totalPurchase = BigDecimal.ZERO
        var totalEvaluation = BigDecimal.ZERO
        for (valuation in updateCryptoInfoEntity.values.mapNotNull { it.valuation }) {
            totalPurchase = totalPurchase.add(valuation.krwAmount.purchaseAmount)
            totalEvaluation = totalEvaluation.add(valuation.krwAmount.evaluationAmount)
        }
        val profit = totalEvaluation.subtract(totalPurchase)
        // A zero purchase total or a zero profit gives a rate of 0, which avoids dividing by zero.
        val profitRate = if (totalPurchase > BigDecimal.ZERO && profit.compareTo(BigDecimal.ZERO) != 0) {
            profit.divide(totalPurchase, 12, RoundingMode.HALF_UP).multiply(BigDecimal(100))
        } else {
            BigDecimal.ZERO
        }

        val formatter = CryptoPriceFormatter
        // The spoken description rounds the purchase up and the evaluation down to whole won, the
        // same as the visible fields below.
        val description = "보유현황 원화 기준수익률 ${formatter.formatDouble(profitRate, 2, RoundingMode.HALF_UP)}%" +
            "\n매수금 ${formatter.formatDouble(totalPurchase, 0, RoundingMode.UP)}원" +
            "\n수익금 ${formatter.format(profit.toDouble(), false)}원" +
            "\n평가금 ${formatter.formatDouble(totalEvaluation, 0, RoundingMode.DOWN)}원"

        val securityFirmInfo: SecurityFirmInfo = securityFirmRepository.getSecurityFirmInfo("upbit") ?: return null

        val context = AppContextProvider.getContext()
        val title = if (context == null) {
            ""
        } else {
            context.getString(R.string.favorite_asset_profit_title, "KRW")
        }
        // Line breaks in the title become <br>, because HTML parsing would otherwise collapse them
        // into spaces.
        val spanned = HtmlCompat.fromHtml(
            title.replace(Regex("(\\r)?\\n"), "<br>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val summary = FavoriteAssetGroupListItem.ProfitSummary(
            securityFirmInfo = securityFirmInfo,
            title = spanned,
            profitRate = "${formatter.formatDouble(profitRate, 2, RoundingMode.HALF_UP)}%",
            purchaseAmount = formatter.formatDouble(totalPurchase, 0, RoundingMode.UP),
            profitAmount = formatter.format(profit.toDouble(), false),
            evaluationAmount = formatter.formatDouble(totalEvaluation, 0, RoundingMode.DOWN),
            change = Change.getChangeComparedZero(profit),
            contentDescription = description
        )

        // Also writes each row's share of the total evaluation as a holdingRatio string.
        if (existsBookmarkAsset) {
            // Each holding's share of the total evaluation amount
            runCatching {
                representativePair.forEachIndexed { index, item ->
                    val holding = item.code?.let { updateCryptoInfoEntity[it] }
                        ?: item.tickerCode?.let { updateCryptoInfoEntity[it] }
                    // For example, a holding evaluated at 46,000 out of a total of 230,000 gets
                    // 20.00%. The share is "-" when the holding has no valuation, the row has no
                    // master or the average price is not positive.
                    if (holding != null && totalEvaluation > BigDecimal.ZERO) {
                        val krwAmount = holding.valuation?.krwAmount
                        val holdingRatio = if (krwAmount != null && item.master != null &&
                            holding.averagePrice > BigDecimal.ZERO
                        ) {
                            val ratio = krwAmount.evaluationAmount
                                .divide(totalEvaluation, 12, RoundingMode.HALF_UP)
                                .multiply(BigDecimal.valueOf(100L))
                            "${formatter.formatDouble(ratio, 2, RoundingMode.HALF_UP)}%"
                        } else {
                            "-"
                        }
                        representativePair[index] = item.copy(holdingRatio = holdingRatio)
                    }
                }
            }.exceptionOrNull()?.let {
                // A failure while filling in ratios is reported to Crashlytics, and the summary is
                // still returned.
                FirebaseCrashlytics.getInstance().recordException(CrixUpdateProfitException(it))
            }
        }
        return summary
    }

    /**
     * Converts the market's quote currency into won. A USDT market uses KRW-BTC divided by
     * USDT-BTC, a BTC market uses KRW-BTC, and a KRW market needs no factor. For 60,000,000 /
     * 40,000, the factor is 1,500 won per USDT.
     */
    private fun calculateHolding(holding: AssetHolding): HoldingValuation {
        val tickerCode = holding.tickerCode
        val unitCurrency = holding.unitCurrency
        val quantity = holding.quantity
        val averagePrice = holding.averagePrice
        val ticker = tickerCode?.let { d[it] }
        val quote = tickerCode?.let { removeData[it] }
        val unitPrice: BigDecimal? = when (unitCurrency) {
            "USDT" -> {
                // Prices go through their string form so BigDecimal keeps the short decimal digits
                // instead of binary fractions.
                val krwBtcPrice = d["CRIX.UPBIT.KRW-BTC"]?.let { BigDecimal(it.tradePrice.toString()) }
                val usdtBtcPrice = d["CRIX.UPBIT.USDT-BTC"]?.let { BigDecimal(it.tradePrice.toString()) }
                if (krwBtcPrice != null && usdtBtcPrice != null && usdtBtcPrice > BigDecimal.ZERO) {
                    // BigDecimal.divide with only a rounding mode keeps the dividend's scale, so
                    // the factor has as many decimals as the KRW-BTC price.
                    krwBtcPrice.divide(usdtBtcPrice, RoundingMode.HALF_EVEN)
                } else {
                    null
                }
            }
            "KRW" -> null
            "BTC" -> d["CRIX.UPBIT.KRW-BTC"]?.let { BigDecimal(it.tradePrice.toString()) }
            else -> null
        }
        // The percent rate goes through a string, so 0.05 becomes exactly 0.0005 rather than a
        // binary approximation.
        val commissionRate = BigDecimal((upbitHoldingTevFee / 100.0).toString())
        return HoldingValuationCalculator.calculate(
            holding.master as? CrixMaster,
            ticker,
            quote,
            unitPrice,
            quantity,
            averagePrice,
            commissionRate
        )
    }

    /**
     * The USDT price is the same KRW-BTC / USDT-BTC ratio, computed in double; it is null when
     * either ticker is missing.
     */
    private fun calculateUsdtHolding(holding: AssetHolding): HoldingValuation {
        val quantity = holding.quantity
        val averagePrice = holding.averagePrice
        val krwBtcPrice = d["CRIX.UPBIT.KRW-BTC"]?.tradePrice
        val usdtBtcPrice = d["CRIX.UPBIT.USDT-BTC"]?.tradePrice
        val usdtPrice = if (krwBtcPrice != null && usdtBtcPrice != null) {
            krwBtcPrice.toDouble() / usdtBtcPrice.toDouble()
        } else {
            null
        }
        val commissionRate = BigDecimal((upbitHoldingTevFee / 100.0).toString())
        return HoldingValuationCalculator.calculateUsdt(usdtPrice, quantity, averagePrice, commissionRate)
    }

    /**
     * The published order is: the summary (only when logged in with holdings), the header, the
     * rows, a blank cell when block mode has an odd count, the footer, the notices when not empty,
     * and then the feed items. Each section is led by a Divider.
     */
    private fun updateItems(scrollToTop: Boolean = false) {
        if (isLoadingGroup) return

        val listUpbit = mutableListOf<FavoriteAssetGroupListItem>()

        if (isUserLoggedIn && updateCryptoInfoEntity.isNotEmpty()) {
            profitSummaryItem?.let {
                listUpbit.add(FavoriteAssetGroupListItem.Divider)
                listUpbit.add(it)
            }
        }

        updateHeader?.let {
            listUpbit.add(FavoriteAssetGroupListItem.Divider)
            listUpbit.add(it)
        }

        // 목록 데이터가 추가된 경우의 set
        if (representativePair.isNotEmpty()) {
            // sortedWith returns a copy, so representativePair stays in group order for
            // index-based updates.
            listUpbit.addAll(upbitHoldingSortType.comparator?.let { c -> representativePair.sortedWith { a, b -> c.compare(a.priceSnapshot, b.priceSnapshot) } } ?: representativePair)
            // In block mode, three rows get one blank cell so the row count becomes even.
            if (upbitHoldingListType && representativePair.size % 2 == 1) {
                listUpbit.add(FavoriteAssetGroupListItem.BlankCell(true))
            }
            listUpbit.add(FavoriteAssetGroupListItem.Divider)
            listUpbit.add(FavoriteAssetGroupListItem.Footer)
            noticeList?.let {
                if (it.notices.isNotEmpty()) {
                    listUpbit.add(FavoriteAssetGroupListItem.Divider)
                    listUpbit.add(it)
                }
            }
            listUpbit.add(FavoriteAssetGroupListItem.Divider)
        }

        upbitAssetHoldingPrivatePolicyAgreement.update { state ->
            state.copy(
                items = listUpbit + feedDelegate.items.toList(),
                scrollToTop = scrollToTop
            )
        }

        // Empty means no rows and no holdings at all; rows hidden as small coins still leave
        // holdings behind.
        privatePolicyAgreement.setValue(representativePair.isEmpty() && updateCryptoInfoEntity.isEmpty())
        isLoading.setValue(false)
    }

    override fun groupName(): String {
        return upbitHoldingMemo ?: ""
    }

    override fun currentGroupId(): Long {
        return groupId
    }

    /**
     * Reads the published state, so it is empty before the first publish and leaves out hidden
     * rows.
     */
    override fun visibleCodes(): List<String> {
        return upbitSummary.value
            ?.items
            ?.filterIsInstance<FavoriteAssetGroupListItem.AssetItem>()
            ?.mapNotNull { it.code }
            ?: emptyList()
    }

    /**
     * The defaults keep the current values; only the selected tab's filter and sort are written.
     */
    fun changeFeedFilter(
        isNews: Boolean = feedDelegate.isNewsSelected,
        newsFilterType: NewsFilterType = feedDelegate.newsFilterType,
        newsSortType: NewsSortType = feedDelegate.newsSortType,
        boardProfitFilterType: BoardProfitFilterType = feedDelegate.boardProfitFilterType,
        boardPostSortType: BoardPostSortType = feedDelegate.boardPostSortType
    ) {
        feedDelegate.isNewsSelected = isNews
        if (isNews) {
            feedDelegate.newsFilterType = newsFilterType
            feedDelegate.newsSortType = newsSortType
        } else {
            feedDelegate.boardProfitFilterType = boardProfitFilterType
            feedDelegate.boardPostSortType = boardPostSortType
        }
        // Both feed jobs are cancelled so an older load cannot publish posts fetched under the
        // previous filter.
        feedJob?.cancel()
        boardReloadJob?.cancel()
        // The cleared feed is published at once, when the delegate reports a change, before the
        // new posts arrive.
        if (feedDelegate.resetItems()) {
            updateItems(false)
        }
        feedJob = viewModelScope.launch {
            feedDelegate.loadPosts(representativePair.mapNotNull { it.master })
            updateItems()
        }
    }

    /**
     * Skips the load when a feed load is running, there are no rows, the page is hidden, or the
     * row codes match the last load. The first load always passes because lastFeedCodes starts
     * empty.
     */
    private fun loadFeed() {
        if (feedJob?.isActive == true) {
            return
        }
        if (representativePair.isEmpty()) {
            return
        }
        if (!isScreenVisible) {
            return
        }
        val codes = representativePair.mapNotNull { it.code }.toSet()
        if (lastFeedCodes.isNotEmpty() && lastFeedCodes == codes) {
            return
        }
        lastFeedCodes = codes
        feedJob = viewModelScope.launch {
            feedDelegate.loadPosts(representativePair.mapNotNull { it.master })
            updateItems()
        }
    }

    fun selectFeedTab(
        isNewsTab: Boolean,
        skipSave: Boolean = false
    ) {
        // Republishes only when the delegate reports that the tab actually changed.
        if (feedDelegate.selectTab(isNewsTab)) {
            updateItems(false)
        }
        if (!skipSave) {
            viewModelScope.launch {
                feedTabRepository.saveFeedTab(isNewsTab, false)
            }
        }
    }

    fun reactToPost(
        boardId: Long,
        sortType: PostReactionType
    ) {
        // isCompleted and isCancelled are both false only while the previous reaction job is still
        // running, so taps during that time are dropped.
        if (upbitAssetHoldingPrivatePolicyAgreementDebounceJob?.let {
                !it.isCompleted && !it.isCancelled
            } == true
        ) {
            return
        }
        upbitAssetHoldingPrivatePolicyAgreementDebounceJob = viewModelScope.launch {
            val updated = feedDelegate.updateReaction(boardId, sortType, null)
            if (updated) {
                updateItems()
            }
        }
    }

    /**
     * The header shows the error icon while the sync manager is in TokenExpired. With no context
     * available, there is no icon.
     */
    private fun createUpdateHeader(): FavoriteAssetGroupListItem.UpdateHeader {
        val isTokenExpired = upbitHoldingAccountSyncManager.currentState() ==
            UpbitHoldingAccountSyncManager.State.TokenExpired
        val iconRes = if (isTokenExpired) R.drawable.icon_favorite_update_error else R.drawable.icon_favorite_update
        val context = AppContextProvider.getContext()
        val icon: Drawable? = if (context == null) null else ContextCompat.getDrawable(context, iconRes)
        val isBlockType = upbitHoldingListType
        val listTypeDescription = if (isBlockType) "리스트형으로 바꾸기, 버튼" else "블록형으로 바꾸기, 버튼"
        return FavoriteAssetGroupListItem.UpdateHeader(
            icon = icon,
            isTokenExpired = isTokenExpired,
            isBlockType = isBlockType,
            listTypeDescription = listTypeDescription
        )
    }

    /**
     * A BTC-quoted holding with ticker code X gives {X, KRW-BTC}; duplicates collapse because the
     * result is a set.
     */
    private fun collectTickerCodes(): Set<String> {
        val tickerCodes = updateCryptoInfoEntity.values.mapNotNull { it.tickerCode }.toSet()
        return tickerCodes + updateCryptoInfoEntity.values.map { it.relatedTickerCodes }.flatten().toSet()
    }

    private suspend fun buildAssetItems(
        favoriteAssets: List<FavoriteAsset>,
        crixMasters: Map<String, CrixMaster>
    ): List<FavoriteAssetGroupListItem.AssetItem> {
        // Clears the rows before the switch to defaultDispatcher; the caller adds the returned
        // items.
        representativePair.clear()
        return withContext(defaultDispatcher) {
        favoriteAssets.map { favoriteAsset ->
            FavoriteAssetGroupListItem.AssetItem.create(
                favoriteAsset,
                crixMasters[favoriteAsset.asset.code],
                upbitHoldingListType
            )
        }
        }
    }

    private suspend fun loadNoticeList(): FavoriteAssetGroupListItem.NoticeList? {
        return SafeCall.getOrNull(
            SafeCall.runSafely {
                topNewsManager.getNoticeList(representativePair.mapNotNull { it.code }, RECENT_TOP_NEWS_SIZE)
            }
        )
    }

    /**
     * With no header yet, it returns before touching the rows, which then keep their old mode
     * until the next load.
     */
    fun applyListType() {
        val header = updateHeader ?: return
        val isBlockType = upbitHoldingListType
        updateHeader = header.copy(
            isBlockType = isBlockType,
            listTypeDescription = if (isBlockType) "리스트형으로 바꾸기, 버튼" else "블록형으로 바꾸기, 버튼"
        )
        representativePair.forEachIndexed { index, item ->
            representativePair[index] = item.copy(isBlockMode = upbitHoldingListType)
        }
        updateItems(false)
    }

    /**
     * The delegate returns whether anything changed, and the list is republished only then; the
     * two handlers below work the same way.
     */
    fun onPostUpdated(post: PostEntityV5) {
        if (feedDelegate.updatePost(post)) {
            updateItems(false)
        }
    }

    fun onUserStateChanged(userId: String, enabled: Boolean) {
        if (feedDelegate.updateUserState(userId, enabled)) {
            updateItems(false)
        }
    }

    fun onPostRemoved(postId: Long) {
        if (feedDelegate.removePost(postId)) {
            updateItems(false)
        }
    }

    /**
     * Builds one holding per group entry. The key is the master code or the asset code, so a
     * duplicate code overwrites the earlier entry.
     */
    private fun updateHoldings(favoriteAssets: List<FavoriteAsset>, crixMasters: Map<String, CrixMaster>) {
        updateCryptoInfoEntity.clear()
        for (favoriteAsset in favoriteAssets) {
            val code = favoriteAsset.asset.code
            val isUsdt = code == "USDT"
            val master = crixMasters[favoriteAsset.asset.code]
            val quoteCurrency = master?.quoteCurrencyCode
            // A BTC market needs KRW-BTC; a USDT market or USDT itself needs both BTC tickers;
            // every other market, including one without a master, needs none.
            val relatedTickerCodes = when {
                quoteCurrency == "BTC" -> setOf("CRIX.UPBIT.KRW-BTC")
                quoteCurrency != "USDT" && !isUsdt -> emptySet()
                else -> setOf("CRIX.UPBIT.KRW-BTC", "CRIX.UPBIT.USDT-BTC")
            }
            val key = master?.code ?: favoriteAsset.asset.code
            // Delisted markets and assets without a master get no ticker code, so they are neither
            // fetched nor subscribed.
            val tickerCode = if (master?.marketState != "DELISTED" && master != null) master.code else null
            val symbol = if (isUsdt) {
                "USDT"
            } else {
                master?.baseCurrencyCode ?: favoriteAsset.asset.code
            }
            // USDT itself is priced in won; every other holding uses its market's quote currency.
            val unitCurrency = if (isUsdt) "KRW" else master?.quoteCurrencyCode
            val priceFormatter: AssetPriceFormatter = if (master != null) {
                AssetPriceFormatter.from(master) ?: CryptoPriceFormatter
            } else {
                CryptoPriceFormatter
            }
            val krwFormatter: AssetPriceFormatter = CryptoPriceFormatter
            val quantity = BigDecimal(favoriteAsset.quantity.toString())
            // The average price falls back to the purchase price when it is null.
            val averagePrice = BigDecimal((favoriteAsset.averagePrice ?: favoriteAsset.purchasePrice).toString())
            updateCryptoInfoEntity[key] = AssetHolding(
                master,
                tickerCode,
                symbol,
                unitCurrency,
                isUsdt,
                priceFormatter,
                krwFormatter,
                relatedTickerCodes,
                quantity,
                averagePrice
            )
        }
    }

    /**
     * Only unsubscribes; the new code set is subscribed later in loadFavoriteGroup.
     */
    private suspend fun refreshSubscriptions(isMasterChanged: Boolean) {
        withContext(ioDispatcher) {
            if (isMasterChanged) {
                realtimeTickerRepository.unsubscribeAll()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostDeletedEvent) {
        // deletePost also calls onPostRemoved directly, so a deletion made on this page reaches
        // removePost twice.
        val postId = event.postKey
        if (feedDelegate.removePost(postId)) {
            updateItems(false)
        }
    }

    /**
     * The contract's asset and edit hooks do nothing on this page, and edit mode is always off.
     */
    override fun onAssetClicked(code: String) {
    }

    override fun onAssetLongClicked(code: String) {
    }

    override fun onAssetRemoved(code: String) {
    }

    override fun onMasterClicked(master: AssetMaster) {
    }

    override fun onEditClicked() {
    }

    override fun isEditMode(): Boolean {
        return false
    }

    override fun editState(): StateFlow<FavoriteGroupContract.EditState>? {
        return null
    }

    // The holding page reads the view model under these names.

    val uiState: LiveData<UiState> get() = upbitSummary
    val emptyVisible: LiveData<Boolean> get() = isListEmpty
    val loading: LiveData<Boolean> get() = getPrivatePolicyAgreement
    /** Reset with every load; the page's crix subscriber follows it. */
    val subscriptionCodes: LiveData<Set<String>> get() = setPrivatePolicyAgreement
    /** Fires when the Upbit token expired and the account must be linked again. */
    val relinkEvent: SingleLiveEvent<Unit?> get() = error2
    /**
     * The page reads this flag to show the relink prompt later and can clear it by setting it to
     * false.
     */
    var needsRelink: Boolean
        get() = pendingTokenExpired
        set(value) {
            pendingTokenExpired = value
        }
    val accountSyncManager: UpbitHoldingAccountSyncManager get() = upbitHoldingAccountSyncManager
    var lastRefreshTime: Long
        get() = lastUpdatedTime
        set(value) {
            lastUpdatedTime = value
        }
    val isThumbnailType: Boolean get() = upbitHoldingListType
    val sort: FavoriteAssetSort get() = upbitHoldingSortType
    /** The holding group's id; null until the group was loaded. */
    val group: Long? get() = upbitHoldingBookmarkCategory?.id
    /**
     * A fresh snapshot of the delegate's filters, built on every read.
     */
    val boardState: FavoriteAssetGroupViewModel.BoardState
        get() = FavoriteAssetGroupViewModel.BoardState(
            feedDelegate.boardProfitFilterType,
            feedDelegate.boardPostSortType,
            feedDelegate.newsSortType,
            feedDelegate.newsFilterType,
        )

    /**
     * Reloads the group without syncing and without scrolling to the top.
     */
    fun loadHoldings() = loadFavoriteGroup(false)

    /** Whether the feed's filter bar is open. */
    var isFilterExpanded: Boolean = false
        /**
         * Written through setExpanded or updateFilter.
         */
        private set

    fun setExpanded(expanded: Boolean) {
        isFilterExpanded = expanded
    }

    /** Opens or closes the filter bar and, when a filter changed, reloads the feed with it. */
    fun updateFilter(
        expanded: Boolean = isFilterExpanded,
        newsFilterType: NewsFilterType = feedDelegate.newsFilterType,
        newsSortType: NewsSortType = feedDelegate.newsSortType,
        profitFilterType: BoardProfitFilterType = feedDelegate.boardProfitFilterType,
        postSortType: BoardPostSortType = feedDelegate.boardPostSortType,
    ) {
        // The expanded state is stored even when no filter changed and the feed is left alone.
        isFilterExpanded = expanded
        if (newsFilterType == feedDelegate.newsFilterType && newsSortType == feedDelegate.newsSortType &&
            profitFilterType == feedDelegate.boardProfitFilterType && postSortType == feedDelegate.boardPostSortType
        ) {
            return
        }
        // Keeps the current tab and passes on the new filter values.
        changeFeedFilter(feedDelegate.isNewsSelected, newsFilterType, newsSortType, profitFilterType, postSortType)
    }

    /** Syncs the account again; [force] leaves a running sync alone. */
    fun refresh(force: Boolean) = syncAccount(force)

    /** Loads the holdings again (after a relink or a finished load), forced when [force]. */
    fun reload(force: Boolean) = refresh(force)

    /**
     * Reading it consumes a pending syncReset.
     */
    fun needsRefresh(): Boolean = needsSync()

    fun react(postId: Long, type: PostReactionType) = reactToPost(postId, type)

    /**
     * Only the published order changes; representativePair keeps group order.
     */
    fun updateSort(sort: FavoriteAssetSort) {
        upbitHoldingSortType = sort
        updateItems(false)
    }

    /** A realtime coin tick: the row's ticker takes it and the holdings that depend on it are valued again. */
    fun onRecentCrix(ticker: Ticker) {
        // Stored before the update, because onTickerUpdated reads the ticker back from d.
        d[ticker.code] = ticker
        onTickerUpdated(ticker.code)
    }

    /** A coin's market event (caution, warning): its row is drawn again. */
    fun onCrixEvent(event: CrixEvent) {
        // Republishes only when the event's code is on a visible row.
        if (representativePair.any { it.code == event.code }) updateItems(false)
    }

    /** The holding password lock; the keypad's confirm emits false into [PasswordState.visibleFlow]. */
    class PasswordState(val visibleFlow: MutableSharedFlow<Boolean>)

    /**
     * The relay comes from the app component's password lock manager.
     */
    val passwordState: PasswordState = PasswordState(KSApp.component().passwordLockManager().unlockEventRelay)

    /** Locked while the holding password setting is on, until the lock manager reports it unlocked. */
    val passwordVisible: LiveData<Boolean> = flow {
        /**
         * The first value is the saved setting; after that, every value the relay emits.
         */
        emit(KSApp.component().settingPreferences().isUsePasswordInHoldStockGroup())
        emitAll(passwordState.visibleFlow)
    }.asLiveData()

    /** Asks the page to confirm hiding unlisted and small coins. */
    val hideAssetConfirmEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()

    /** Whether unlisted (delisted) and small coins are left out of the list. */
    var isUnlistedOrSmallHidden: Boolean = false
        private set

    /** The "more" popup's rows, by position (see common.GroupMenuPopup): 0 hides unlisted and small coins. */
    fun onGroupMenuClick(position: Int) {
        when (position) {
            // Any other position is ignored.
            0 -> hideAssetConfirmEvent.setValue(null)
        }
    }

    /**
     * The flag stays set, so every later load removes such coins again.
     */
    fun hideUnlistedOrSmallCoins() {
        isUnlistedOrSmallHidden = true
        removeUnlistedOrSmallCoins()
        updateItems(false)
    }

    /**
     * Drops rows without a master, rows whose market is delisted and rows evaluated below 5,000
     * won. A row at 4,999 goes and one at 5,000 stays; a row with no computable evaluation stays
     * when its master is listed.
     */
    private fun removeUnlistedOrSmallCoins() {
        if (!isUnlistedOrSmallHidden) return
        representativePair.removeAll { item ->
            val code = item.code
            val master = cryptoMasterMap[code]
            val holding = updateCryptoInfoEntity[code]
            val evaluation = holding?.let { if (it.isUsdt) calculateUsdtHolding(it) else calculateHolding(it) }
                ?.krwAmount?.evaluationAmount
            master == null || master.marketState == "DELISTED" || (evaluation != null && evaluation < SMALL_COIN_KRW)
        }
    }

    /** The expired Upbit link is dropped and linked again through a fresh sync. */
    fun relink() {
        // The non-forced sync cancels any sync still running and starts a new one.
        upbitHoldingAccountSyncManager.unlink()
        syncAccount(false)
    }

    /** Ticks the "last updated" time text while the page is shown. */
    val refreshTicker: GroupSyncTimer get() = updateTimeWatcher

    /** Opens a news row: it is marked read and drawn as read. */
    fun markNewsRead(item: FavoriteAssetGroupListItem.NewsItem) {
        val news = item.content
        // Runs on ioDispatcher, so the store call stays off the main thread.
        viewModelScope.launch(ioDispatcher) {
            KSApp.component().newsReadStore().markRead(news.id, news.newsType, news.linkUrl, news.title)
        }
    }

    /** Deletes the user's post on the server; the row goes once the server took it. */
    fun deletePost(postId: Long) {
        viewModelScope.launch {
            // On success the deletion is broadcast to other pages and removed here at once.
            val deleted = withContext(ioDispatcher) { KSApp.component().representativeRepository().deletePost(postId) }
            if (deleted) {
                EventBus.getDefault().post(PostDeletedEvent(postId, System.currentTimeMillis()))
                onPostRemoved(postId)
            }
        }
    }

    /** Unblocks the author ([userId], [nickname]); their posts show again. */
    fun unblock(userId: Long, nickname: String) {
        viewModelScope.launch {
            // A failed unblock is swallowed, and nothing changes on the page.
            runCatching { withContext(ioDispatcher) { KSApp.component().postRepository().unblockUser(userId, nickname) } }
                .onSuccess { onUserStateChanged(userId.toString(), false) }
        }
    }

    /** Whether the holdings should be synced again on resume (outdated, or reset by the account header). */
    fun needsSync(): Boolean {
        // The reset is cleared even when it was not set, so only the first check after
        // resetSyncState sees it.
        val reset = syncReset
        syncReset = false
        return reset || isSyncOutdated()
    }

    /** The group's entry for a row's coin (the asset menu's subject); null when it left the group. */
    fun favoriteAssetOf(code: String?): FavoriteAsset? {
        // A null code or a code that is no longer in the group gives null.
        code ?: return null
        return FavoriteAssetManager.findGroup(groupId)?.favoriteAssetList?.firstOrNull { it.asset.code == code }
    }

    /**
     * The asset menu popup's hooks (o.FavoriteGroupPopup) for this page: the holding group shows
     * the daily chart and edit rows only, so the alarm/note state and the recent-group paths stay unused.
     */
    val menuCallbacks: FavoriteGroupPopup.Callbacks = object : FavoriteGroupPopup.Callbacks {
        // removeFavorite goes to onAssetRemoved, which does nothing here; getAssetType returns the
        // group name.
        override fun onDismiss() = Unit
        override fun onTabSelected(code: String) = Unit
        override fun stateFlow(): StateFlow<FavoriteGroupPopup.GroupPosition>? = null
        override fun getGroupId(): Long = groupId
        override fun getGroupCodes(): List<String> = visibleCodes()
        override fun getPageName(): String = screenName
        override fun getAssetType(): String = groupName()
        override fun isRecentGroup(): Boolean = false
        override fun onAlarmClick(item: FavoriteAsset) = Unit
        override fun removeFavorite(code: String) = onAssetRemoved(code)
        override fun deleteRecent(code: String) = Unit
    }

    /**
     * scrollToTop travels with each item list, so the page scrolls only on the publish that asked
     * for it.
     */
    data class UiState(
        val items: List<FavoriteAssetGroupListItem> = emptyList(),
        val scrollToTop: Boolean = false
    )
}
