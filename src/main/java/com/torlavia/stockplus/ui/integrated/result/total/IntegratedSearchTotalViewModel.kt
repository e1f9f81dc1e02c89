/*
 * Builds and maintains the rows of the combined search results screen. A keyword search fetches
 * one response, each section builder appends its rows to a single list in tab order, and the list
 * goes out through one StateFlow of UiState together with per-kind asset code lists for quote
 * subscriptions. After that, chart data requested through the candle manager's delegate callback,
 * realtime quotes kept in the two maps, EventBus favorite and post events and the repositories'
 * event flows each patch the list. They do this by copying the current items, replacing matching
 * rows and writing the list back. The running search, chart and mini chart jobs gate one another,
 * and a newer chart or search request cancels the previous one.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksChartResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksDetailResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksResponse
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.network.entities.search.AiResponse
import com.torlavia.stockplus.network.entities.search.DisclosuresResponse
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsResponse
import com.torlavia.stockplus.network.entities.search.SearchPostsResponse
import com.torlavia.stockplus.network.entities.search.StocksResponse
import com.torlavia.stockplus.network.entities.search.ThemesResponse
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.chart.MiniChartView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import com.google.gson.Gson
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ValueInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import common.AssetMaster
import shared.AssetMasterRepository
import shared.AssetPolicy
import shared.ChartDataMapper
import realtime.ChartRepository
import o.ContextProvider
import common.ErrorReporter
import org.greenrobot.eventbus.Subscribe
import o.StockFinancialRepository as FinancialRepository
import app.FutureMaster as FuturesMaster
import common.Injected as InjectConstructor
import o.NumberFormatter as NumberFormats
import shared.PostRect as VisibleRect
import o.toPostData
import o.withReaction
import o.withReactionCounts
import common.PostRepository
import common.AssetPriceFormatter as PriceFormatter
import common.QuotationRepository
import common.NewsStatus as ReadArticle
import common.AnnotationRepository as ReadArticleRepository
import o.RealtimeQuote
import shared.SearchRepository
import shared.SearchResultItemFactory
import app.StockMaster
import realtime.Ticker as TickerInfo
import shared.TradingStatusMapper
import shared.UnlistedStockInfo
import shared.UnlistedStockMaster
import shared.UnlistedStocksRepository
import shared.uniqueCode
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import realtime.ReactionRepository
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment.Tabs

/**
 * Acts as the chart manager's data delegate, so the manager asks this class for candles through
 * requestChartData; every collaborator is supplied through the constructor.
 */
class IntegratedSearchTotalViewModel @InjectConstructor constructor(
    private val searchRepository: SearchRepository,
    private val unlistedStocksRepository: UnlistedStocksRepository,
    private val financialRepository: FinancialRepository,
    private val assetMasterRepository: AssetMasterRepository,
    private val chartRepository: ChartRepository,
    private val quotationRepository: QuotationRepository,
    private val readArticleRepository: ReadArticleRepository,
    private val postRepository: PostRepository,
    private val gson: Gson,
    private val reactionRepository: ReactionRepository,
    private val searchActionRepository: shared.SearchActionRepository,
) : ViewModel(), ChartCandleDataManager.DataDelegate {

    /**
     * The view type numbers are compared with each row's viewType to find the first chart,
     * unlisted chart or stock row in the list.
     */
    companion object {
        // View type constants
        private const val VIEW_TYPE_CHART = 101
        private const val VIEW_TYPE_STOCK_ITEM = 107
        private const val VIEW_TYPE_UNLISTED_CHART = 113

        /**
         * Returns the same row when chartVisibility is already 0, so a quote that changes nothing
         * still leaves the row identical; otherwise it also clears the message.
         */
        internal fun withChartVisible(item: SearchResultItem.StockChartItem): SearchResultItem.StockChartItem {
            if (item.chartVisibility == 0) {
                return item
            }
            return item.copy(chartVisibility = 0, messageVisibility = 8, message = null)
        }

        /**
         * The shortcut checks only the message fields, so a row already showing the same message
         * is returned unchanged even if its chartVisibility differs.
         */
        internal fun withStockChartMessage(
            item: SearchResultItem.StockChartItem,
            message: String
        ): SearchResultItem.StockChartItem {
            if (item.messageVisibility == 0 && item.message == message) {
                return item
            }
            return item.copy(chartVisibility = 4, messageVisibility = 0, message = message)
        }

        /**
         * Same rule as withStockChartMessage, for the unlisted chart row type.
         */
        private fun withUnlistedChartMessage(
            item: SearchResultItem.UnlistedChartItem,
            message: String
        ): SearchResultItem.UnlistedChartItem {
            if (item.messageVisibility == 0 && item.message == message) {
                return item
            }
            return item.copy(chartVisibility = 4, messageVisibility = 0, message = message)
        }
    }

    /**
     * Holds the whole screen in one value; items is replaced as a new list on each change, and the
     * flags tell the tab whether to show the empty view, the error view or the loading state.
     */
    data class UiState(
        val items: List<SearchResultItem> = emptyList(),
        val emptyResult: Boolean = false,
        val errorResult: Boolean = false,
        val loadCodeSets: Boolean = false,
        val loading: Boolean = false
    ) {
        companion object {
            // emptyResult and errorResult are always reset
            @JvmStatic
            fun of(
                items: List<SearchResultItem>,
                emptyResult: Boolean,
                errorResult: Boolean,
                loadCodeSets: Boolean,
                loading: Boolean
            ): UiState = UiState(items, false, false, loadCodeSets, loading)
        }
    }

    /**
     * Set by the single-asset stock section and by selectChartPeriod; loadChart and the realtime
     * chart path both read it, and nothing is charted while it is null.
     */
    var selectedChartPeriod: SearchResultStockChartPeriod? = null
    /**
     * The running search; a new search cancels it, and while it is active the realtime and
     * favorite handlers return without touching the list.
     */
    var searchJob: Job? = null
    /**
     * The debounced chart load; requestChartData cancels and replaces it, and realtime quotes are
     * ignored while it is active.
     */
    var chartJob: Job? = null
    /**
     * The mini chart refresh; while it runs, a quote that reaches the big stock row makes
     * applyRealtimeQuote return without publishing.
     */
    var miniChartJob: Job? = null
    /**
     * Cache of the unlisted asset's full candle history, reversed from the response order; each
     * period takes its tail, so period changes need no new request until clearData empties it.
     */
    var unlistedChartValues: List<ValueInfo>? = null
    /**
     * Filled from the financial summary only for Korean common stocks that are not REITS funds;
     * every other search leaves it null because clearData resets it.
     */
    var listedShareCount: Long? = null
    /**
     * Lets requestReactionCount drop a request while an earlier one has not finished.
     */
    private var reactionJob: Job? = null

    /**
     * Registered with this view model as delegate in init, so its data requests arrive at
     * requestChartData.
     */
    val chartDataManager = ChartCandleDataManager()

    // 검색어
    var keyword: String = ""
    /**
     * Used for the news header of a fresh search and replaced by setSentimentFilter before the
     * news section reloads.
     */
    private var sentimentType: SentimentType = SentimentType.ALL

    /**
     * Public and mutable, so the tab can write state directly as well as through this class.
     */
    val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** The state as the tab and its listeners update it directly. */
    val mutableUiState: MutableStateFlow<UiState> get() = _uiState

    /**
     * Each code list is posted with postValue, so it may be set from a coroutine and is delivered
     * to observers on the main thread.
     */
    val _stockCodes = MutableLiveData<List<String>>()
    val stockCodes: LiveData<List<String>> = _stockCodes

    val _cryptoCodes = MutableLiveData<List<String>>()
    val cryptoCodes: LiveData<List<String>> = _cryptoCodes

    val _unlistedCodes = MutableLiveData<List<String>>()
    val unlistedCodes: LiveData<List<String>> = _unlistedCodes

    val _favoriteCodes = MutableLiveData<Set<String>>()
    val favoriteCodes: LiveData<Set<String>> = _favoriteCodes

    val _subscribedCodes = MutableLiveData<Set<String>>()
    val subscribedCodes: LiveData<Set<String>> = _subscribedCodes

    // 실시간 시세
    val realtimeQuotes = HashMap<String, RealtimeQuote>()
    /**
     * Keyed by asset code like realtimeQuotes; a missing entry just leaves the price extra without
     * ticker data.
     */
    val tickerInfos = HashMap<String, TickerInfo>()

    /**
     * Runs before the properties declared below it are initialized, so the EventBus registration
     * and the post event collector start while the rest of the object is still being built.
     */
    init {
        // Matched by the unregister in onCleared; without it the bus would keep delivering events
        // to a cleared view model.
        EventBus.getDefault().register(this)
        chartDataManager.setDelegate(this)

        // collectLatest cancels the handling of one event when the next arrives; both handlers
        // here finish without suspending.
        viewModelScope.launch {
            // Post deletions and author block changes made elsewhere are applied to the list.
            postRepository.events.collectLatest { event ->
                when (event) {
                    is PostRepository.Event.PostEvent.Deleted -> removePost(event.postId)
                    is PostRepository.Event.UserBlockChanged ->
                        updatePostsByAuthor(event.userId.toString(), event.blocked)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Unregisters before super.onCleared, so no bus event reaches this object after viewModelScope
     * is cancelled.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    // The names the total tab and its listeners use for this view model's state and actions.

    /** The asset codes of the current rows by kind, for the realtime subscriptions. */
    val crixCodes: LiveData<List<String>> get() = cryptoCodes
    /**
     * Index, forex and future code lists are private here and exposed read-only; publishCodes
     * fills them with the others.
     */
    private val _indexCodes = MutableLiveData<List<String>>()
    val indexCodes: LiveData<List<String>> = _indexCodes
    private val _forexCodes = MutableLiveData<List<String>>()
    val forexCodes: LiveData<List<String>> = _forexCodes
    private val _futureCodes = MutableLiveData<List<String>>()
    val futureCodes: LiveData<List<String>> = _futureCodes

    /** Jobs of the asset detail and paging loads; while one runs, realtime updates are skipped. */
    var detailJob: Job? = null
    var pagingJob: Job? = null

    /** The holding quantity the investment rows multiply the price by; null when there is none. */
    var quantity: Double? = null

    /** The chart's period, as the chart listeners read and set it. */
    var selectedPeriod: SearchResultStockChartPeriod?
        get() = selectedChartPeriod
        set(value) { selectedChartPeriod = value }
    val chartPeriod: SearchResultStockChartPeriod? get() = selectedChartPeriod

    /** The keyword the results are for, as the analytics events name it. */
    val representativeKeyword: String get() = keyword

    /**
     * Stores the keyword first because loadNews reads the field; calling fetchData directly does
     * not change it.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        fetchData(keyword)
    }

    /** Shows the chart for the period: the chart rows take it and its data is requested. */
    fun selectChartPeriod(period: SearchResultStockChartPeriod) {
        // Both chart row kinds take the period so the selector shows it, and the field is set
        // first so loadChart reads the new value.
        selectedChartPeriod = period
        _uiState.update { state ->
            state.copy(items = state.items.map {
                when (it) {
                    is SearchResultItem.StockChartItem -> it.copy(period = period)
                    is SearchResultItem.UnlistedChartItem -> it.copy(period = period)
                    else -> it
                }
            })
        }
        // The load goes through the 200 ms debounce, so quick period taps cause a single fetch.
        loadChart()
    }

    /** Requests the shown chart's data for the selected period again. */
    fun loadChart() {
        // Before a single-asset result has set a period this returns at once; the period's type
        // and interval are passed on as the delegate arguments.
        val period = selectedChartPeriod ?: return
        requestChartData(period.type, period.interval, null)
    }

    fun retryChart() = loadChart()

    /** Back on screen: the mini chart may be stale. */
    fun onScreenResumed() = refreshMiniChart()

    /**
     * Stores the filter before reloading so a later fresh search's news header shows the same
     * sentiment.
     */
    fun setSentimentFilter(type: SentimentType) {
        sentimentType = type
        loadNews(type)
    }

    fun selectNewsFilter(filter: SearchResultItem.NewsFilter) = setSentimentFilter(filter.sentiment)

    /**
     * Re-reads the counts only; the post body is left as it is.
     */
    fun reloadPost(postId: Long) = loadReactionCount(postId)

    /** Reacts to the post and shows the counts the server returns. */
    fun updateReaction(postId: Long, type: PostReactionType) {
        // A null result from reactToPost is dropped by applyReactionCount, so the row keeps its
        // old counts.
        viewModelScope.launch {
            applyReactionCount(postId, type, postRepository.reactToPost(postId, type))
        }
    }

    /** Blocks (blockFlag 1) or unblocks the author and updates their posts in the list. */
    fun blockUser(blockFlag: Long, userId: String) {
        // A user id that is not a number returns before anything is sent or changed.
        val id = userId.toLongOrNull() ?: return
        viewModelScope.launch {
            val blocked = blockFlag == 1L
            if (blocked) {
                // A failed block returns before the list changes, so posts stay unblocked on
                // screen.
                if (!postRepository.blockUser(id, "")) return@launch
            } else {
                // The unblock result is not checked; the posts are shown unblocked whatever it
                // returns.
                postRepository.unblockUser(id, "")
            }
            // Matches posts by the author id as a string, the same form the repository event path
            // converts to.
            updatePostsByAuthor(userId, blocked)
        }
    }

    /** Posts the codes of the rows' assets by kind, so the tab subscribes to their quotes. */
    private fun publishCodes(items: List<SearchResultItem>) {
        // Only the three asset row kinds carry a master; distinctBy keeps the first master per
        // code, so an asset shown twice is subscribed once.
        val masters = items.mapNotNull {
            when (it) {
                is SearchResultItem.StockItem -> it.master
                is SearchResultItem.StockItemTotalBig -> it.master
                is SearchResultItem.StockChartItem -> it.master
                else -> null
            }
        }.distinctBy { it.code }
        // Picks masters by asset type, except stocks and indexes, which are split by class and the
        // isIndex flag below.
        fun codesOf(type: AssetType) = masters.filter { it.assetType == type }.map { it.code }
        _stockCodes.postValue(masters.filter { it is StockMaster && !it.isIndex }.map { it.code })
        _indexCodes.postValue(masters.filter { it is StockMaster && it.isIndex }.map { it.code })
        _unlistedCodes.postValue(codesOf(AssetType.Unlisted))
        // Both crypto asset types share one list, so the tab subscribes to them as one kind.
        _cryptoCodes.postValue(codesOf(AssetType.Crix) + codesOf(AssetType.Cryptocurrency))
        _futureCodes.postValue(codesOf(AssetType.Future))
        _forexCodes.postValue(codesOf(AssetType.Forex))
    }

    fun clearListedShareCount() {
        listedShareCount = null
    }

    /** Drops the previous search's rows, chart state and quotes before a new search. */
    private fun clearData() {
        // Replaces the whole state, not a copy, so the items and the empty and error flags of the
        // last search are dropped together with loading set.
        _uiState.update { UiState(loading = true) }
        selectedChartPeriod = null
        unlistedChartValues = null
        listedShareCount = null
        realtimeQuotes.clear()
        tickerInfos.clear()
    }

    /**
     * Builds the stock section from the masters the repository returns for the response codes, not
     * from the response rows; several masters give a list, exactly one gives a detail view with a
     * chart.
     */
    internal suspend fun addStockItems(response: StocksResponse?, items: MutableList<SearchResultItem>) {
        // A null or empty response, or codes with no known master, adds no rows and no section
        // footer.
        if (response == null || response.stocks.isEmpty()) return
        val masters = assetMasterRepository.getMastersByCodes(response.stocks.map { it.code })
        if (masters.isEmpty()) return

        // With two or more masters the first becomes the large row and the rest become plain rows,
        // all in repository order.
        if (masters.size != 1) {
            val unlistedInfos = HashMap<String, UnlistedStockInfo>()
            // Unlisted details are fetched once for all unlisted masters, joined with commas; a
            // failed fetch yields an empty map and the rows are built without them.
            val unlistedCodes = masters.filterIsInstance<UnlistedStockMaster>().map { it.unlistedCode }
            if (unlistedCodes.isNotEmpty()) {
                val unlistedResponse = fetchUnlistedStocks(unlistedCodes)
                // The map is keyed by the code in the response, and rows look it up by master
                // code.
                unlistedInfos.putAll((unlistedResponse?.list ?: emptyList()).associateBy { it.code })
            }
            // Whether the large row shows a mini chart depends only on the first master, and the
            // chart is fetched only when it does.
            val showMiniChart = AssetPolicy.showsMiniChart(masters[0])
            val factory = SearchResultItemFactory
            val first = masters[0]
            val firstUnlisted = unlistedInfos[masters[0].code]
            val type = SearchResultItem.StockItemTotalBig.Type.TOTAL_STOCK_FIRST
            val miniChart = if (showMiniChart) quotationRepository.getMiniChart(masters[0], false) else null
            items.add(factory.createStockItemTotalBig(first, firstUnlisted, showMiniChart, type, miniChart))
            // subList starts at 1 because the first master already became the large row.
            items.addAll(masters.subList(1, masters.size).map {
                SearchResultItemFactory.createStockItem(it, unlistedInfos[it.code])
            })
            items.add(SearchResultItem.StockSectionFooter())
            return
        }

        // The single-master path also sets selectedChartPeriod, which the later chart request
        // needs.
        val master = masters[0]
        val periods = SearchResultStockChartPeriod.getPeriods(master)
        // For a suspended asset, the first period whose type is not 11 is chosen, since that type
        // shows a suspended message instead of data; if every period is type 11, periods[0] is
        // kept.
        val selectedPeriod = if (ChartDataMapper.isTradingSuspended(master)) {
            periods.firstOrNull { it.type != 11 } ?: periods[0]
        } else {
            periods[0]
        }
        selectedChartPeriod = selectedPeriod

        // An unlisted asset gets its detail row, its own chart row, an info row when the detail
        // yields one, and an unlisted footer.
        if (master is UnlistedStockMaster) {
            val data = fetchUnlistedStockDetail(master)
            items.add(
                SearchResultItemFactory.createStockItem(
                    master, data, SearchResultItem.StockItemTotalBig.Type.TOTAL_CHART_STOCK_ITEM
                )
            )
            // The unlisted chart row has view type 113, which requestChartData looks for to load
            // this chart.
            items.add(SearchResultItemFactory.createUnlistedChartItem(master, periods, selectedPeriod))
            // createUnlistedInfoItem may return null, for example when the detail fetch failed,
            // and then the info row is left out.
            val unlistedInfo = SearchResultItemFactory.createUnlistedInfoItem(master.code, data)
            if (unlistedInfo != null) {
                items.add(unlistedInfo)
            }
            items.add(SearchResultItem.UnlistedStockFooter(masters[0].uniqueCode, master))
            return
        }

        // Indexes are stock masters flagged isIndex here.
        if (master is StockMaster && master.isIndex) {
            items.add(
                SearchResultItemFactory.createStockItem(
                    master, type = SearchResultItem.StockItemTotalBig.Type.TOTAL_CHART_STOCK_ITEM
                )
            )
            items.add(SearchResultItem.StockFooter(masters[0].uniqueCode, master))
            return
        }

        items.add(
            SearchResultItemFactory.createStockItem(
                master, type = SearchResultItem.StockItemTotalBig.Type.TOTAL_CHART_STOCK_ITEM
            )
        )
        // A stock master gets a chart row only when it trades in Korea or the USA; any other kind
        // of master reaching here always gets one.
        if (master is StockMaster) {
            if (ExchangeCountry.KOREA == master.exchangeCountry() || ExchangeCountry.USA == master.exchangeCountry()) {
                items.add(SearchResultItemFactory.createStockChartItem(master, periods, selectedPeriod))
            }
        } else {
            items.add(SearchResultItemFactory.createStockChartItem(master, periods, selectedPeriod))
        }
        // Only Korean common stocks outside the REITS fund group request a financial summary; the
        // summary is not shown when the request fails.
        if (master is StockMaster &&
            master.isKoreanCommonStock() &&
            SecurityGroup.REITS_FUND != master.securityGroupType
        ) {
            val summary = fetchFinancialSummary(master)
            // Set before the null check, so a failed summary leaves listedShareCount null.
            listedShareCount = summary?.companySummary?.listedShareCount
            if (summary != null) {
                items.add(SearchResultItemFactory.createFinancialItem(master, summary, FinancialTerms.Years))
            }
        }
        items.add(SearchResultItem.StockFooter(masters[0].uniqueCode, master))
    }

    internal suspend fun addDisclosureItems(
        response: DisclosuresResponse?,
        items: MutableList<SearchResultItem>,
        keyword: String
    ) {
        // No rows, header or footer are added for an empty disclosure list.
        if (response == null || response.disclosures.isEmpty()) return
        items.add(SearchResultItem.DisclosureHeader())
        val factory = SearchResultItemFactory
        val repository = assetMasterRepository
        val disclosures = response.disclosures
        // A failed status lookup gives an empty set, so every disclosure is shown as not yet read.
        val readArticles = fetchReadArticles(response.disclosures.map { it.id })
        items.addAll(factory.createDisclosureItems(repository, disclosures, false, keyword, readArticles))
        items.add(SearchResultItem.DisclosureFooter())
    }

    internal suspend fun addLearnItems(
        response: SearchLearnsResponse?,
        items: MutableList<SearchResultItem>,
        keyword: String
    ) {
        if (response == null || response.learns.isEmpty()) return
        // All short codes across all learn items are resolved in one call and keyed by short code
        // for the item factory.
        val stockMasters = assetMasterRepository
            .getStockMastersByShortCodes(response.learns.flatMap { it.shortCodes })
            .associateBy { it.shortCode }
        items.add(SearchResultItem.LearnHeader())
        items.addAll(response.learns.map { SearchResultItemFactory.createLearnItem(keyword, it, stockMasters) })
        items.add(SearchResultItem.LearnFooter())
    }

    internal suspend fun addAiItems(response: AiResponse?, items: MutableList<SearchResultItem>, keyword: String) {
        // The section is skipped only when both related stocks and related keywords are empty; if
        // one is present, both rows are added, even the empty one.
        if (response == null ||
            response.relatedStock.relatedStocks.isEmpty() && response.relatedKeyword.relatedKeywords.isEmpty()
        ) return
        items.add(SearchResultItemFactory.createAiHeader(keyword))
        val relatedMasters = assetMasterRepository.getRelatedStockMasters(response.relatedStock.relatedStocks)
        items.add(SearchResultItemFactory.createRelatedStocksItem(relatedMasters, true))
        items.add(
            SearchResultItemFactory.createRelatedKeywordsItem(
                response.relatedKeyword.relatedKeywords, emptyList(), true
            )
        )
        items.add(SearchResultItem.AiFooter())
    }

    internal suspend fun addNewsItems(
        response: SearchNewsResponse?,
        items: MutableList<SearchResultItem>,
        keyword: String
    ) {
        // The header takes the current sentiment filter so the filter selector starts on the value
        // last chosen.
        if (response == null || response.news.isEmpty()) return
        items.add(SearchResultItem.NewsHeader(sentimentType))
        val factory = SearchResultItemFactory
        val repository = assetMasterRepository
        val news = response.news
        val readArticles = fetchReadArticles(response.news.map { it.id })
        items.addAll(factory.createNewsItems(repository, news, keyword, readArticles))
        items.add(SearchResultItem.NewsFooter())
    }

    /**
     * Not suspending: post rows need no lookups, only conversion of each post with gson.
     */
    internal fun addPostItems(response: SearchPostsResponse?, items: MutableList<SearchResultItem>, keyword: String) {
        if (response != null) {
            val posts = response.posts
            // A null or empty post list adds nothing, so no empty community section appears.
            if (posts != null && posts.isNotEmpty()) {
                items.add(SearchResultItem.PostHeader())
                items.addAll(posts.map { SearchResultItemFactory.createPostItem(keyword, it, gson) })
                items.add(SearchResultItem.PostFooter())
            }
        }
    }

    internal fun addThemeItems(response: ThemesResponse?, items: MutableList<SearchResultItem>) {
        if (response != null && response.themes.isNotEmpty()) {
            // Themes are built with an empty map as their second argument.
            val themeItems = response.themes.map { theme ->
                SearchResultItemFactory.createThemeItem(theme, emptyMap())
            }
            // Safe to index because the list was checked non-empty; only the first theme row is
            // marked as first.
            themeItems[0].isFirst = true
            items.add(SearchResultItem.ThemeHeader())
            items.addAll(themeItems)
            items.add(SearchResultItem.ThemeFooter())
        }
    }

    /**
     * Rewrites every community row by that author, not just the first, because one author can have
     * several posts in the results.
     */
    internal fun updatePostsByAuthor(userId: String, isBlocked: Boolean) {
        var changed = false
        val items = _uiState.value.items.map { item ->
            if (item is SearchResultItem.CommunityItem && item.postData.author.id.toString() == userId) {
                changed = true
                item.copy(postData = item.postData.copy(isBlocked = isBlocked))
            } else {
                item
            }
        }
        // Skips the state update when no row matched, so observers see no new emission.
        if (changed) {
            _uiState.update { it.copy(items = items) }
        }
    }

    /**
     * Removes only the first row with that post id; with no match the state is left untouched.
     */
    internal fun removePost(postId: Long) {
        val items = _uiState.value.items.toMutableList()
        val index = items.indexOfFirst { it is SearchResultItem.CommunityItem && it.postData.id == postId }
        if (index != -1) {
            items.removeAt(index)
            _uiState.update { it.copy(items = items) }
        }
    }

    /**
     * Replaces the row's post data with the converted post; if no row matches, the unchanged list
     * is still written back.
     */
    private fun updatePost(post: PostEntityV5) {
        val items = _uiState.value.items.toMutableList()
        val index = items.indexOfFirst { it is SearchResultItem.CommunityItem && it.postData.id == post.id }
        if (index >= 0) {
            items[index] = (items[index] as SearchResultItem.CommunityItem).copy(
                postData = post.toPostData(gson, VisibleRect.Default)
            )
        }
        _uiState.update { it.copy(items = items) }
    }

    /**
     * A null count result, or a post no longer in the list, leaves the state untouched.
     */
    private fun applyReactionCount(postId: Long, type: PostReactionType?, entity: ReactionCountEntity?) {
        if (entity != null) {
            val items = _uiState.value.items.toMutableList()
            val postItem = items.firstOrNull {
                it is SearchResultItem.CommunityItem && it.postData.id == postId
            } as? SearchResultItem.CommunityItem
            if (postItem != null) {
                // The reaction type is passed through, null when only counts are refreshed, so the
                // helper knows whether the viewer's own reaction changed.
                val updatedPost = postItem.postData.withReactionCounts(entity, type)
                val index = items.indexOf(postItem)
                if (index != -1) {
                    items[index] = postItem.copy(postData = updatedPost)
                    _uiState.update { it.copy(items = items) }
                }
            }
        }
    }

    /**
     * Called by the chart manager and by loadChart; it reads the period from the chart rows rather
     * than from its arguments, and loads both chart kinds when both rows exist.
     */
    override fun requestChartData(type: Int, count: Int, extra: Any?) {
        // Cancelling the earlier load means only the last request in a burst fetches.
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            // A request replaced within 200 ms is cancelled here before any network call.
            delay(200L)
            // The snapshot taken after the delay is what the load methods change and then write
            // back whole.
            val currentList = _uiState.value.items.toMutableList()
            val indexCntViewChart = currentList.indexOfFirst { it.viewType == VIEW_TYPE_CHART }
            val indexCntViewUnlistedChart = currentList.indexOfFirst { it.viewType == VIEW_TYPE_UNLISTED_CHART }

            if (indexCntViewChart != -1) {
                val chartItem = currentList[indexCntViewChart] as SearchResultItem.StockChartItem
                loadStockChart(currentList, indexCntViewChart, chartItem)
            }
            if (indexCntViewUnlistedChart != -1) {
                val unlistedChartItem = currentList[indexCntViewUnlistedChart] as SearchResultItem.UnlistedChartItem
                loadUnlistedChart(currentList, indexCntViewUnlistedChart, unlistedChartItem)
            }
        }
    }

    /**
     * Sets the chart row's message or shows the chart, and feeds the values to the chart manager
     * only when data is present.
     */
    private suspend fun loadStockChart(
        items: MutableList<SearchResultItem>,
        index: Int,
        item: SearchResultItem.StockChartItem
    ) {
        val period = item.period
        val master = item.master
        // Type 11 on a suspended asset shows the suspended message with the period name, and no
        // data is fetched.
        if (period.type == 11 && ChartDataMapper.isTradingSuspended(master)) {
            val message = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_trading_suspended, period.displayName) ?: ""
            items[index] = withStockChartMessage(item, message)
        } else {
            // Non-1-day periods use the chart repository and carry no base price; the 1-day period
            // uses intraday quotes and keeps the response's base price.
            val (values, basePrice) = if (!period.is1Day) {
                val chartValues = fetchChartValues(master, period)
                Pair(chartValues?.let { ChartDataMapper.adjustForPeriod(it, period) }, null)
            } else {
                // Crypto uses its own intraday call, indexes are fetched by code and market, and
                // other assets use the master itself.
                val chartResponse = when (master) {
                    is CrixMaster -> quotationRepository.getCryptoIntradayChart(master.code)
                    is StockMaster -> if (master.isIndex) quotationRepository.getIntradayChartByCode(master.code, master.market.orEmpty()) else quotationRepository.getIntradayChart(master)
                    else -> quotationRepository.getIntradayChart(master)
                }
                // A missing response or candle list leaves the values null, which shows the error
                // message.
                val candles = chartResponse?.candles
                val periodValues = if (candles != null) {
                    ChartDataMapper.filterForPeriod(candles.map { ChartDataMapper.candleToValueInfo(it) }, period)
                        ?.let { ChartDataMapper.normalizeForPeriod(it, period) }
                } else {
                    null
                }
                Pair(periodValues, chartResponse?.basePrice)
            }

            // If the chart job has been cancelled by this point, the row gets an empty message
            // instead of data.
            val job = chartJob
            if (job != null && job.isCancelled) {
                items[index] = withStockChartMessage(item, "")
            } else if (values == null) {
                val message = ContextProvider.getContext()
                    ?.getString(R.string.integrated_search_empty_chart_error) ?: ""
                items[index] = withStockChartMessage(item, message)
            } else if (values.isEmpty()) {
                val message = ContextProvider.getContext()
                    ?.getString(R.string.integrated_search_empty_chart_data) ?: ""
                items[index] = withStockChartMessage(item, message)
            } else {
                // The row is shown before the data goes to the chart manager; a null base price
                // applies no base line.
                items[index] = withChartVisible(item)
                ChartDataMapper.applyChartData(chartDataManager, period, values, basePrice)
            }
        }
        // Writes the whole snapshot back on every branch, so a message row is published too.
        _uiState.update { it.copy(items = items) }
    }

    /**
     * Same flow as loadStockChart for the unlisted chart, but the history comes from the cache and
     * is sliced by the period's count.
     */
    private suspend fun loadUnlistedChart(
        items: MutableList<SearchResultItem>,
        index: Int,
        item: SearchResultItem.UnlistedChartItem
    ) {
        val period = item.period
        val master = item.master
        // Uses the cached history when there is one; the fetch happens only the first time per
        // search.
        var values = unlistedChartValues
        if (values == null) {
            val candles = fetchUnlistedChartCandles(master)
            // Only a successful fetch is cached, so a failure is retried on the next request.
            values = candles?.map { ChartDataMapper.unlistedCandleToValueInfo(it) }?.reversed()
            if (values != null) {
                unlistedChartValues = values
            }
        }
        // takeLast keeps the newest part of the reversed history: with 250 values and a period
        // count of 60, the last 60 are adjusted and shown; fewer values than the count keeps all
        // of them.
        val periodValues = values?.takeLast(period.count)?.let { ChartDataMapper.adjustForPeriod(it, period) }

        // Same cancellation check as the stock chart, giving an empty message.
        val job = chartJob
        if (job != null && job.isCancelled) {
            items[index] = withUnlistedChartMessage(item, "")
        } else if (periodValues == null) {
            val message = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_error) ?: ""
            items[index] = withUnlistedChartMessage(item, message)
        } else if (periodValues.isEmpty()) {
            val message = ContextProvider.getContext()
                ?.getString(R.string.integrated_search_empty_chart_data) ?: ""
            items[index] = withUnlistedChartMessage(item, message)
        } else {
            // Inline form of withChartVisible, returning the same row when the chart is already
            // shown.
            items[index] = if (item.chartVisibility != 0) {
                item.copy(chartVisibility = 0, messageVisibility = 8, message = null)
            } else {
                item
            }
            ChartDataMapper.applyChartData(chartDataManager, period, periodValues, null)
        }
        _uiState.update { it.copy(items = items) }
    }

    /**
     * Unlike the other fetch helpers, this one reports the exception before returning null.
     */
    private suspend fun fetchUnlistedStockDetail(master: AssetMaster): UnlistedStocksDetailResponse.Data? {
        return try {
            val response = unlistedStocksRepository.getUnlistedStockDetail(master.code)
            response.data?.data
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }

    /**
     * Any failure becomes null, which the stock section treats as no unlisted details.
     */
    private suspend fun fetchUnlistedStocks(codes: List<String>): UnlistedStocksResponse? =
        runCatching { unlistedStocksRepository.getUnlistedStocks(codes.joinToString(",")).data }.getOrNull()

    /**
     * A failed summary is null, so no financial row is added and listedShareCount stays null.
     */
    private suspend fun fetchFinancialSummary(master: AssetMaster): FinancialSummaryResponse? =
        runCatching { financialRepository.getFinancialSummary(master.uniqueCode) }.getOrNull()

    /**
     * Null means no history, and loadUnlistedChart shows the error message for it.
     */
    private suspend fun fetchUnlistedChartCandles(master: AssetMaster): List<UnlistedStocksChartResponse.Candle>? =
        runCatching { unlistedStocksRepository.getUnlistedStockChart(master.code) }.getOrNull()?.data?.candleList

    /**
     * Only stock, future and crypto masters have period chart data; any other master returns null,
     * which is shown as the chart error.
     */
    private suspend fun fetchChartValues(master: AssetMaster, period: SearchResultStockChartPeriod): List<ValueInfo>? {
        // The type check comes before the request, so unsupported masters make no network call.
        if (master !is StockMaster && master !is FuturesMaster && master !is CrixMaster) {
            return null
        }
        return runCatching {
            chartRepository.getChartData(master, period.type, period.interval, period.count).values
        }.getOrNull()
    }

    /**
     * Failure gives an empty set, so items are marked as unread rather than failing the section.
     */
    private suspend fun fetchReadArticles(ids: List<Long>): Set<ReadArticle> =
        runCatching { readArticleRepository.getStatuses(ids) }.getOrDefault(emptySet())

    /**
     * Applies the stored quote for one code to the chart row and every matching stock row, then
     * writes the list back once.
     */
    internal fun applyRealtimeQuote(code: String) {
        val searchJob = searchJob
        // While a search or chart load runs, the list is about to be replaced, so quotes are
        // skipped.
        if (searchJob != null && searchJob.isActive) return
        val chartJob = chartJob
        if (chartJob != null && chartJob.isActive) return

        // With no stored quote for the code, nothing changes; ticker info may be absent and is
        // passed as null.
        val quote = realtimeQuotes[code] ?: return
        val tickerInfo = tickerInfos[code]
        val formatter = PriceFormatter.parse(quote.code)
        val currentList = _uiState.value.items.toMutableList()

        // Only the first stock chart row is checked, and only when its asset code matches the
        // quote.
        val chartEntry = currentList.withIndex().filter { it.value is SearchResultItem.StockChartItem }.firstOrNull()
        if (chartEntry != null) {
            val chartItem = chartEntry.value as SearchResultItem.StockChartItem
            if (chartItem.master.code == quote.code) {
                // The first matching quote only turns realtimeEnabled on; quotes after that update
                // the chart.
                if (chartItem.realtimeEnabled) {
                    val period = selectedChartPeriod
                    if (period != null) {
                        // A halted asset on a type 11 period shows the suspended message instead
                        // of drawing the quote.
                        if (quote.tradingHalted && period.type == 11) {
                            val message = ContextProvider.getContext()
                                ?.getString(R.string.integrated_search_empty_chart_trading_suspended, period.displayName)
                                ?: ""
                            currentList[chartEntry.index] = withStockChartMessage(chartItem, message)
                        } else {
                            currentList[chartEntry.index] = withChartVisible(chartItem)
                            ChartDataMapper.applyRealtime(chartDataManager, period, quote)
                        }
                    }
                } else {
                    // The first quote to reach the chart row only sets realtimeEnabled and does
                    // not draw on the chart.
                    currentList[chartEntry.index] = chartItem.copy(realtimeEnabled = true)
                }
            }
        }

        // The stock rows are matched by master code, while the favorite handlers match by
        // uniqueCode.
        val stockEntries = currentList.withIndex().filter { (_, item) ->
            item is SearchResultItem.StockItem && item.master.code == quote.code ||
                item is SearchResultItem.StockItemTotalBig && item.master.code == quote.code
        }
        for (entry in stockEntries) {
            if (currentList[entry.index] is SearchResultItem.StockItem) {
                val stockItem = currentList[entry.index] as SearchResultItem.StockItem
                val crixMaster = stockItem.master as? CrixMaster
                // The rate is multiplied by 100 and formatted with 2 passed as the digit count,
                // then a percent sign is appended; for example 0.0125 becomes 1.25 before
                // formatting.
                currentList[entry.index] = stockItem.copy(
                    price = formatter.formatPrice(quote.tradePrice, false),
                    change = quote.change,
                    changeRate = "${NumberFormats.formatDecimal(quote.changeRate * 100.0, 2)}%",
                    changePrice = formatter.formatChangePrice(quote.changePrice, quote.tradePrice, quote.prevClosePrice),
                    priceExtra = SearchResultItemFactory.createPriceExtra(crixMaster, quote, tickerInfo)
                )
                continue
            }
            // The large row also gets a trading status from the quote, which the plain rows do not
            // carry.
            if (currentList[entry.index] is SearchResultItem.StockItemTotalBig) {
                val miniChartJob = miniChartJob
                // Returns rather than skipping, so none of this pass's changes, the chart row
                // included, are published while the mini chart loads.
                if (miniChartJob != null && miniChartJob.isActive) {
                    return
                }
                val bigItem = currentList[entry.index] as SearchResultItem.StockItemTotalBig
                val crixMaster = bigItem.master as? CrixMaster
                currentList[entry.index] = bigItem.copy(
                    price = formatter.formatPrice(quote.tradePrice, false),
                    change = quote.change,
                    changeRate = "${NumberFormats.formatDecimal(quote.changeRate * 100.0, 2)}%",
                    changePrice = formatter.formatChangePrice(quote.changePrice, quote.tradePrice, quote.prevClosePrice),
                    priceExtra = SearchResultItemFactory.createPriceExtra(crixMaster, quote, tickerInfo),
                    tradingStatus = TradingStatusMapper.fromQuote(quote)
                )
            }
        }

        // Every matched row is written in one update.
        _uiState.update { it.copy(items = currentList) }
    }

    /**
     * 미니 차트 갱신
     */
    fun refreshMiniChart() {
        // Updates only the first row with view type 107, and only when it is a large row that
        // shows a mini chart.
        val currentList = _uiState.value.items.toMutableList()
        val indexNumber = currentList.indexOfFirst { it.viewType == VIEW_TYPE_STOCK_ITEM }

        if (indexNumber < 0) return
        val stockItem = currentList[indexNumber]

        if (stockItem is SearchResultItem.StockItemTotalBig && stockItem.showMiniChart) {
            // A newer refresh cancels the older one, so only the latest mini chart is applied.
            miniChartJob?.cancel()
            miniChartJob = viewModelScope.launch {
                // The snapshot was taken before this request, so the whole list from then is
                // written back with only this row changed.
                val miniChart = quotationRepository.getMiniChart(stockItem.master, false)
                if (miniChart != null) {
                    currentList[indexNumber] = (currentList[indexNumber] as SearchResultItem.StockItemTotalBig)
                        .copy(miniChart = miniChart, isMiniChartUpdated = true)
                    _uiState.update { it.copy(items = currentList) }
                }
            }
        }
    }

    /**
     * Drops the request, without queueing it, while an earlier count request is still running.
     */
    fun requestReactionCount(postId: Long, type: PostReactionType) {
        val reactionJob = reactionJob
        if (reactionJob != null && !reactionJob.isCompleted && !reactionJob.isCancelled) return
        this.reactionJob = viewModelScope.launch {
            val reactionCount = postRepository.reactions(postId, type)
            if (reactionCount != null) {
                applyReactionCount(postId, type, reactionCount)
            }
        }
    }

    /**
     * Uses the default thread mode, so the refresh runs on the thread that posted the event and
     * launches its own coroutine.
     */
    @Subscribe
    fun onEvent(event: MiniChartView.MiniChartUpdateRequestEvent) {
        refreshMiniChart()
    }

    /**
     * 관심 종목 추가 (Event Listener)
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetAddEvent) {
        // Favorite changes during a search are not applied, since the search's rows replace the
        // list.
        val searchJob = searchJob
        if (searchJob != null && searchJob.isActive) {
            return
        }

        val currentList = _uiState.value.items.toMutableList()
        if (currentList.isEmpty()) return

        // Event codes are compared with each row's uniqueCode, so every row for the same asset is
        // marked.
        val codes = event.stocks.map { it.asset.code }
        val targets = currentList.withIndex().filter { (_, item) ->
            item is SearchResultItem.StockItem && codes.contains(item.master.uniqueCode) ||
                item is SearchResultItem.StockItemTotalBig && codes.contains(item.master.uniqueCode)
        }
        for (target in targets) {
            if (currentList[target.index] is SearchResultItem.StockItem) {
                currentList[target.index] = (currentList[target.index] as SearchResultItem.StockItem)
                    .copy(isFavorite = true)
                continue
            }
            if (currentList[target.index] is SearchResultItem.StockItemTotalBig) {
                currentList[target.index] = (currentList[target.index] as SearchResultItem.StockItemTotalBig)
                    .copy(isFavorite = true)
            }
        }

        _uiState.update { it.copy(items = currentList) }
    }

    /**
     * 관심 종목 삭제 (Event Listener)
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetDeleteEvent) {
        // Only a delete whose isSuccess is true changes the rows; a null or false result leaves
        // them marked as favorite.
        if (event.isSuccess == true) {
            val searchJob = searchJob
            if (searchJob != null && searchJob.isActive) {
                return
            }

            val currentList = _uiState.value.items.toMutableList()
            if (currentList.isEmpty()) return

            // The deleted codes come from the event and are matched against each row's uniqueCode.
            val codes = event.codes
            val targets = currentList.withIndex().filter { (_, item) ->
                item is SearchResultItem.StockItem && codes.contains(item.master.uniqueCode) ||
                    item is SearchResultItem.StockItemTotalBig && codes.contains(item.master.uniqueCode)
            }
            for (target in targets) {
                if (currentList[target.index] is SearchResultItem.StockItem) {
                    currentList[target.index] = (currentList[target.index] as SearchResultItem.StockItem)
                        .copy(isFavorite = false)
                    continue
                }
                if (currentList[target.index] is SearchResultItem.StockItemTotalBig) {
                    currentList[target.index] = (currentList[target.index] as SearchResultItem.StockItemTotalBig)
                        .copy(isFavorite = false)
                }
            }

            _uiState.update { it.copy(items = currentList) }
        }
    }

    /**
     * Runs on the main thread; the matched post's comment count is replaced with the event's
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostReplyCountChanged(
        event: PostReplyCountChangedEvent
    ) {
        val postId = event.postId
        val currentList = _uiState.value.items.toMutableList()
        val replyCount = event.replyCount

        val index = currentList.indexOfFirst {
            it is SearchResultItem.CommunityItem && it.postData.id == postId
        }

        if (index >= 0) {
            val item = currentList[index] as SearchResultItem.CommunityItem
            currentList[index] = item.copy(
                postData = item.postData.copy(commentCount = replyCount)
            )
        }

        // The list is written back even when no post matched, with the same content.
        _uiState.update { it.copy(items = currentList) }
    }

    /**
     * Runs on the main thread and applies the event's like and dislike counts and the viewer's
     * reaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostReactionChanged(
        event: PostReactionChangedEvent
    ) {
        val postId = event.postId
        val currentList = _uiState.value.items.toMutableList()
        val index = currentList.indexOfFirst { item ->
            item is SearchResultItem.CommunityItem && item.postData.id == postId
        }

        if (index >= 0) {
            val item = currentList[index] as SearchResultItem.CommunityItem
            currentList[index] = item.copy(
                postData = item.postData.withReaction(event.likeCount, event.dislikeCount, event.reaction)
            )
        }
        _uiState.update { it.copy(items = currentList) }
    }

    /**
     * Runs after every property above it is initialized, so this collector starts once the rest of
     * the object exists.
     */
    init {
        viewModelScope.launch {
            // 게시글/리액션 변경 이벤트 반영
            reactionRepository.events.collectLatest { event ->
                when (event) {
                    is ReactionRepository.Event.Post -> when (event) {
                        is ReactionRepository.Event.Post.Updated -> updatePost(event.post)
                        is ReactionRepository.Event.Post.Deleted -> removePost(event.postId)
                    }
                    is ReactionRepository.Event.Reaction -> postRepository.getReactionCount(event.postId)
                        ?.let { applyReactionCount(event.postId, event.reaction, it) }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Passes a null reaction type, so only the counts change and the viewer's own reaction is
     * kept.
     */
    fun loadReactionCount(postId: Long) {
        viewModelScope.launch {
            val reactionCount = postRepository.getReactionCount(postId)
            if (reactionCount != null) {
                applyReactionCount(postId, null, reactionCount)
            }
        }
    }

    /**
     * Replaces only the news section, using the stored keyword, 3 items, no cursor and the
     * newest-first sort; a failed request shows the section as empty.
     */
    fun loadNews(sentimentType: SentimentType) {
        viewModelScope.launch {
            // 뉴스 섹션
            val news = runCatching {
                searchRepository.searchNews(keyword, 3, null, sentimentType, SearchNewsSort.NEWEST).news
            }.getOrDefault(emptyList())

            val currentItems = _uiState.value.items
            // 기존 뉴스 섹션의 시작(40) / 끝(42) 위치
            val newsStartIndex = currentItems.indexOfFirst { it.viewType == 40 }
            val newsEndIndex = currentItems.indexOfFirst { it.viewType == 42 }

            val newItems = mutableListOf<SearchResultItem>()
            // With the header at index 0 or absent, no rows come before the new section.
            if (newsStartIndex > 0) {
                newItems.addAll(currentItems.subList(0, newsStartIndex))
            }
            newItems.add(SearchResultItem.NewsHeader(sentimentType))
            // An empty result still shows the header and footer, with the empty row between them,
            // so the filter stays usable.
            if (news.isEmpty()) {
                newItems.add(SearchResultItem.NewsEmpty())
            } else {
                newItems.addAll(
                    SearchResultItemFactory.createNewsItems(
                        assetMasterRepository, news, keyword, fetchReadArticles(news.map { it.id })
                    )
                )
            }
            newItems.add(SearchResultItem.NewsFooter())
            // If the footer is at index 0 or absent, no rows after it are kept.
            if (newsEndIndex > 0) {
                newItems.addAll(currentItems.subList(newsEndIndex + 1, currentItems.size))
            }
            // The rebuilt list replaces the items without touching the other state flags.
            _uiState.update { it.copy(items = newItems) }
        }
    }

    /**
     * Cancels any running search, clears the state, fetches once, then builds the sections and
     * publishes the asset codes.
     */
    fun fetchData(keyword: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Clearing happens inside the job, so the loading state is set only after the earlier
            // search's job was cancelled.
            clearData()

            // Any exception becomes null, which shows the error state.
            val response = try {
                searchRepository.search(keyword)
            } catch (e: Exception) {
                null
            }

            // The error state keeps the cleared empty list and ends loading.
            if (response == null) {
                _uiState.update { it.copy(errorResult = true, loading = false) }
                return@launch
            }

            // Every section builder appends to this one list, so section order follows the tab
            // enum order.
            val result = mutableListOf<SearchResultItem>()

            // Each tab appends its own section to the result list, in tab order
            for (tab in Tabs.entries) {
                // Tabs with no section here add nothing.
                when (tab) {
                    Tabs.STOCKS -> addStockItems(response.stocks, result)
                    Tabs.COMMUNITY -> addPostItems(response.posts, result, keyword)
                    Tabs.NEWS -> addNewsItems(response.news, result, keyword)
                    Tabs.DISCLOSURE -> addDisclosureItems(response.disclosures, result, keyword)
                    Tabs.LEARNING -> addLearnItems(response.learns, result, keyword)
                    Tabs.THEME -> addThemeItems(response.themes, result)
                    Tabs.AI_KEYWORD -> addAiItems(response.aiKeywords, result, keyword)
                    else -> Unit
                }
            }

            // No rows from any section shows the empty view rather than an empty list.
            if (result.isEmpty()) {
                _uiState.update { it.copy(emptyResult = true, loading = false) }
            } else {
                // Positional copy: items become the result, the empty and error flags are false,
                // loadCodeSets is true and loading is false.
                _uiState.update { it.copy(result, false, false, true, false) }
                // Codes are published after the rows so the tab subscribes to quotes for rows
                // already in the list.
                publishCodes(result)
            }
        }
    }

    /**
     * Fire-and-forget: the result of the submission is not used to change the state.
     */
    fun submitAction(id: Long, text: String) {
        viewModelScope.launch {
            searchActionRepository.submit(id, text)
        }
    }
}
