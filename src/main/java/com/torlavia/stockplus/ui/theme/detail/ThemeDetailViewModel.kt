/*
 * Drives the theme detail screen. It loads one theme by id and then, in sequence, the market index
 * strip, related themes, the theme's rate and its stocks, publishing each result through LiveData.
 * The stock rows are built from the theme's stock list, joined with stock masters, period candles
 * and cached company info. Their codes are subscribed to realtime quotes, and each short quote
 * arrives through a listener and is re-emitted on a SharedFlow. As a lifecycle observer it
 * subscribes again on resume and drops the subscription and listener on destroy. [themeId] must be
 * set before [loadTheme], because every repository call reads it.
 */
package com.torlavia.stockplus.ui.theme.detail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.network.entities.quotation.CandleResponse
import com.torlavia.stockplus.network.entities.quotation.PricePerformance
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate
import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.ThemeStockViewType
import javax.inject.Inject
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.TraderData
import com.torlavia.stockplus.core.model.realtime.ViData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiResult
import o.RealtimeListener
import realtime.AppPreferences
import common.BaseViewModel
import common.CandleRepository
import common.ChartPoint
import shared.CompanyInfo
import common.LiveEvent
import shared.MiniChartItem
import shared.QuoteSubscriber
import shared.StockIssue
import o.StockRepository as StockMasterRepository
import shared.StockNameFormatter
import common.ThemeRepository
import shared.ThemeStockListState
import o.safeApiCall

/** The row style the stock list sorts its rows into (the detail screen's name for [ThemeStockListState.viewType]). */
val ThemeStockListState.sortType: ThemeStockViewType get() = viewType

/**
 * Holds the state of one theme detail screen, loaded through the theme, stock-master and candle
 * repositories and kept current by the quote subscriber, which is also handed to the base class.
 */
class ThemeDetailViewModel @Inject constructor(
    private val repository: ThemeRepository,
    private val stockMasterRepository: StockMasterRepository,
    private val preferences: AppPreferences,
    private val candleRepository: CandleRepository,
    private val dispatcher: CoroutineDispatcher,
    private val quoteSubscriber: QuoteSubscriber,
) : BaseViewModel(quoteSubscriber), DefaultLifecycleObserver {

    /**
     * Assigned only by a successful [loadTheme], from the theme's key; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var themeCode: String
    /**
     * -1 until the screen sets it; every theme request sends this id, so it must be set before any
     * load starts.
     */
    var themeId = -1L
    /**
     * Sent with the rate and stock requests and picks the mini-chart candles in [loadStocks]; only
     * "DAY_1", "WEEK_1", "MONTH_1" and "MONTHS_3" fetch candles, and any other value leaves every
     * row without a chart.
     */
    var period = "DAY_1"

    /** Where the screen was opened from (an intent's "from", or "scheme" for a deep link); for logging. */
    var source: String? = null

    /**
     * Exposed as mutable; [updateDetailed] and [resetListState] change the held object in place
     * and then assign it back so observers are notified.
     */
    val mutableListState = MutableLiveData(ThemeStockListState())
    val listState: LiveData<ThemeStockListState> = mutableListState

    private val _theme = MutableLiveData<ThemeEntity?>(null)
    val theme: LiveData<ThemeEntity?> = _theme

    private val _themes = MutableLiveData<List<ThemeEntity>>(emptyList())
    val themes: LiveData<List<ThemeEntity>> = _themes

    private val _stocks = MutableLiveData<List<ThemeStockEntity>>(emptyList())
    val stocks: LiveData<List<ThemeStockEntity>> = _stocks

    private val _rate = MutableLiveData(ThemeRate.empty())
    val rate: LiveData<ThemeRate> = _rate

    private val _pricePerformances = MutableLiveData<List<PricePerformance>>(emptyList())
    val pricePerformances: LiveData<List<PricePerformance>> = _pricePerformances

    private val _stockIssues =
        MutableLiveData<Map<String, List<StockIssue>>>(emptyMap())
    val stockIssues: LiveData<Map<String, List<StockIssue>>> =
        _stockIssues

    private val _message = MutableLiveData<String?>(null)
    val message: LiveData<String?> = _message

    /** The theme does not exist (the server answered without it, or with 404); the screen closes. */
    val notFound = LiveEvent<Unit>()

    /** The theme could not be loaded for want of the network; the screen shows its network error view. */
    val loading = LiveEvent<Unit>()

    val refreshEvent = LiveEvent<Unit>()
    val scrollToTopEvent = LiveEvent<Unit>()
    val errorEvent = LiveEvent<Unit>()

    private val _chartData = MutableLiveData<Map<String, List<ChartPoint>>>(emptyMap())

    /**
     * The chart series keyed by theme id first, then by each market index code; empty when the
     * last fetch failed.
     */
    val chartData: LiveData<Map<String, List<ChartPoint>>> = _chartData

    /**
     * Company info by short code; it is filled only while empty, so after the first non-empty
     * stock load later loads reuse the same entries instead of fetching again.
     */
    private val companies = mutableMapOf<String, CompanyInfo>()

    /** The list state each time the row style changes. */
    val sortChange: LiveData<ThemeStockListState> = listState

    /** The stock rows changed in place (e.g. favourite marks); the list redraws. */
    val listUpdates = LiveEvent<Unit>()

    /** The chart's lines were reset; the chart redraws. */
    val chartRedraw = LiveEvent<Unit>()

    private val _shareText = MutableLiveData<String?>(null)

    /** The text to share for the loaded theme, once asked for by [requestShareText]. */
    val shareText: LiveData<String?> = _shareText

    /**
     * The extra buffer lets the non-suspending listener callback emit up to 64 quotes that
     * collectors have not yet taken; when that buffer is full, tryEmit fails and the quote is
     * dropped.
     */
    private val _events = MutableSharedFlow<ShortRecentStockData>(extraBufferCapacity = 64)

    /** Realtime quotes of the subscribed stocks. */
    val events: SharedFlow<ShortRecentStockData> = _events

    init {
        // Only short recent stock quotes are forwarded; every other realtime kind is ignored by
        // returning Unit.
        quoteSubscriber.realtime.attach(object : RealtimeListener {
            override fun updateShortRecentStock(data: ShortRecentStockData) {
                // tryEmit is used because the callback is not a suspend function and cannot wait
                // for collectors.
                _events.tryEmit(data)
            }

            override fun updateProgram(data: ProgramData) = Unit
            override fun updateRecentStock(data: RecentStockData) = Unit
            override fun updateTrade(data: TradeData) = Unit
            override fun updateForex(data: ForexData) = Unit
            override fun updateIndex(data: IndexData) = Unit
            override fun updateShortForex(data: ShortForexData) = Unit
            override fun updateFuture(data: FutureData) = Unit
            override fun updateQuoteSize(data: QuoteSizeData) = Unit
            override fun updateVi(data: ViData) = Unit
            override fun updateInvestor(data: InvestorData) = Unit
            override fun updateShortIndex(data: ShortIndexData) = Unit
            override fun updateTrader(data: TraderData) = Unit
        })
    }

    /** Builds the share text of the loaded theme (its name, then its share link); nothing before it loads. */
    fun requestShareText() {
        // Nothing is published while no theme has loaded, so [shareText] keeps its previous value.
        val theme = _theme.value ?: return
        // A null name or link is left out, e.g. name "AI" with no link gives just "AI", with no
        // trailing line break.
        _shareText.value = listOfNotNull(theme.name, theme.shareLink).joinToString("\n")
    }

    /** The screen is shown again: the stocks' quotes are subscribed again. */
    override fun onResume(owner: LifecycleOwner) {
        // Stocks without a code are skipped, and nothing is subscribed while the list is empty.
        val codes = _stocks.value.orEmpty().mapNotNull { it.code }
        if (codes.isNotEmpty()) quoteSubscriber.subscribe(codes)
    }

    /** The screen is gone: its quotes are no longer needed. */
    override fun onDestroy(owner: LifecycleOwner) {
        // The quote subscription is dropped first, then the listener attached in init is detached,
        // so no more quotes reach [events].
        quoteSubscriber.unsubscribe()
        quoteSubscriber.realtime.detach()
    }

    /**
     * Loads the two index codes fixed for [country] and publishes their price performances; if the
     * call does not succeed, the strip is cleared to an empty list.
     */
    private suspend fun loadPricePerformances(country: ThemeCountry) {
        val codes = when (country) {
            ThemeCountry.KOREA -> listOf("KRD020020008", "KRD020040006")
            ThemeCountry.USA -> listOf("US.DJI", "US.COMP")
        }
        when (
            val response = safeApiCall {
                candleRepository.getPricePerformances(country, codes)
            }
        ) {
            is ApiResult.Success -> {
                _pricePerformances.value = response.value
            }

            is ApiResult.Error -> {
                _pricePerformances.value = emptyList()
            }

            is ApiResult.Failure -> {
                _pricePerformances.value = emptyList()
            }
        }
    }

    /**
     * Publishes the themes related to [themeId]; a missing payload and any failed call both give
     * an empty list.
     */
    private suspend fun loadThemes() {
        when (
            val response = safeApiCall {
                repository.getRelatedThemes(themeId)
            }
        ) {
            is ApiResult.Success -> {
                _themes.value =
                    response.value.data?.themes ?: emptyList()
            }

            is ApiResult.Error -> {
                _themes.value = emptyList()
            }

            is ApiResult.Failure -> {
                _themes.value = emptyList()
            }
        }
    }

    /**
     * Publishes the rate of [themeId] for [period]; if the call does not succeed, the rate is set
     * to a zero rate with a zero count.
     */
    private suspend fun loadRate() {
        when (
            val response = safeApiCall {
                repository.getThemeRate(themeId, period)
            }
        ) {
            is ApiResult.Success -> {
                _rate.value = response.value.data
            }

            is ApiResult.Error -> {
                _rate.value = ThemeRate(0.0, 0)
            }

            is ApiResult.Failure -> {
                _rate.value = ThemeRate(0.0, 0)
            }
        }
    }

    /**
     * Fetches the theme's stocks for [period], enriches each with its master, candles and company,
     * publishes them sorted by listed shares and subscribes their codes to quotes; any failure
     * publishes an empty list.
     */
    private suspend fun loadStocks() {
        val stocks = when (
            val response = safeApiCall {
                repository.getThemeStocks(themeId, period)
            }
        ) {
            is ApiResult.Success -> {
                val entities = response.value.data?.stocks ?: emptyList()
                if (entities.isEmpty()) {
                    emptyList()
                } else {
                    // Short codes keep the server's order and drive every follow-up lookup:
                    // masters, candles and companies.
                    val shortCodes = entities.asSequence().map { it.shortenCode }.toList()
                    // Masters are keyed by short code; a stock whose master is not found is left
                    // out of the rows below.
                    val masters = withContext(dispatcher) {
                        stockMasterRepository.getStocks(shortCodes)
                    }.associateBy { it.shortCode }

                    // 기간별 미니차트 캔들 개수
                    var candleCount = 0
                    // Candles keyed by the full stock code, which is why the lookup below uses
                    // master.code rather than the short code.
                    val candles = mutableMapOf<String, CandleResponse>()
                    // The period chooses the candle source and the expected count: "DAY_1" uses
                    // the minute call with 5, and the others ask for 6, 21 or 61 day candles with
                    // only the opening-price field.
                    when (period) {
                        "DAY_1" -> {
                            candleCount = 5
                            candles.clear()
                            candles.putAll(
                                withContext(dispatcher) {
                                    candleRepository.getMinuteCandles(5, shortCodes)
                                }.associateBy { it.code }
                            )
                        }

                        "WEEK_1" -> {
                            candleCount = 6
                            candles.clear()
                            candles.putAll(
                                withContext(dispatcher) {
                                    candleRepository.getDayCandles(shortCodes, 6, CANDLE_FIELDS)
                                }.associateBy { it.code }
                            )
                        }

                        "MONTH_1" -> {
                            candleCount = 21
                            candles.clear()
                            candles.putAll(
                                withContext(dispatcher) {
                                    candleRepository.getDayCandles(shortCodes, 21, CANDLE_FIELDS)
                                }.associateBy { it.code }
                            )
                        }

                        "MONTHS_3" -> {
                            candleCount = 61
                            candles.clear()
                            candles.putAll(
                                withContext(dispatcher) {
                                    candleRepository.getDayCandles(shortCodes, 61, CANDLE_FIELDS)
                                }.associateBy { it.code }
                            )
                        }
                    }

                    // 기업 정보는 비어 있을 때만 조회해 보관한다
                    if (companies.isEmpty()) {
                        // Runs only on the first load that has stocks, so companies of stocks
                        // added to the theme later are never fetched.
                        companies.putAll(
                            withContext(dispatcher) {
                                stockMasterRepository.getCompanies(shortCodes)
                            }
                        )
                    }

                    val items = ArrayList<ThemeStockEntity>()
                    for (entity in entities) {
                        // A stock without a master is skipped entirely, so it gets no row and no
                        // quote subscription.
                        val master = masters[entity.shortenCode] ?: continue
                        entity.displayStockName =
                            "${entity.shareName}${StockNameFormatter.nameSuffix(master)}"
                        // A missing share count becomes 0, which places the stock last after the
                        // descending sort.
                        entity.listedSharesCount = master.listedSharesCount ?: 0L
                        // The entity's code is replaced with the master's full code; that code is
                        // used for the candle lookup here and for the quote subscription.
                        entity.code = master.code
                        entity.isTradingSuspended = master.isTradingSuspended
                        val candle = candles[master.code]
                        if (candle != null) {
                            if (candle.data.isNotEmpty()) {
                                // After reversing, the first item is the one the repository
                                // returned last; its trade price becomes the row's base price, and
                                // the chart points follow the reversed order.
                                val reversed = candle.data.reversed()
                                entity.basePrice = reversed[0].tradePrice
                                entity.miniChartItems = reversed.map { item ->
                                    val openingPrice = item.openingPrice ?: 0
                                    // A missing opening price is drawn as 0.
                                    MiniChartItem(openingPrice.toFloat(), item.tradePrice.toFloat())
                                }
                                // True for "DAY_1", or when the full count came back, e.g.
                                // "MONTH_1" with 21 candles is true but with 15 candles is false.
                                entity.isBeyondBaseDate =
                                    period == "DAY_1" || candle.data.size == candleCount
                            } else {
                                // With an empty candle list, only "DAY_1" counts as beyond the
                                // base date; a stock with no candle entry at all keeps its
                                // previous flag.
                                entity.isBeyondBaseDate = period == "DAY_1"
                            }
                        }
                        // ETFs and ETNs never get company info, even when the cache holds an entry
                        // for them.
                        if (SecurityGroup.ETF != master.securityGroupType &&
                            SecurityGroup.ETN != master.securityGroupType
                        ) {
                            companies[entity.shortenCode]?.let { entity.company = it }
                        }
                        items.add(entity)
                    }
                    // Largest listed share count first, e.g. 300, 120, 0; stocks with equal counts
                    // keep the server's order.
                    items.sortedByDescending { it.listedSharesCount }
                }
            }

            is ApiResult.Error -> emptyList()

            is ApiResult.Failure -> emptyList()
        }
        // The rows are published before the quote subscription, and a failed load subscribes an
        // empty code list.
        _stocks.value = stocks
        quoteSubscriber.subscribe(stocks.mapNotNull { it.code })
    }

    /**
     * Stores the detailed flag on the current list state and reloads the stocks; if no state is
     * held, the null is assigned back and only the reload happens.
     */
    fun updateDetailed(detailed: Boolean) {
        val state = listState.value
        state?.detailed = detailed
        mutableListState.value = state

        viewModelScope.launch {
            loadStocks()
        }
    }

    /**
     * Returns the list to its first page in the detailed DETAIL style; the same object is
     * reassigned so observers see the reset.
     */
    fun resetListState() {
        val state = listState.value
        if (state != null) {
            state.page = 0
            state.viewType = ThemeStockViewType.DETAIL
            state.detailed = true
        }
        mutableListState.value = state
    }

    /**
     * Loads theme [themeId] and then its details (index strip, related themes, rate and stocks)
     * for the theme's country (KOREA when the code is unknown).
     */
    fun loadTheme() {
        // On success, the theme and [themeCode] are stored before the details load; an absent
        // theme or a 404 raises [notFound], and other errors raise [loading].
        viewModelScope.launch {
            when (val response = safeApiCall { repository.getTheme(themeId, source.orEmpty()) }) {
                is ApiResult.Success -> {
                    val theme = response.value.data
                    if (theme == null) {
                        notFound.call()
                    } else {
                        themeCode = theme.key.toString()
                        _theme.value = theme
                        // A country code that cannot be mapped falls back to KOREA, so the index
                        // strip still loads.
                        loadDetail(ThemeCountry.fromCountryCode(theme.country) ?: ThemeCountry.KOREA)
                    }
                }

                is ApiResult.Error -> if (response.errorCode == 404) notFound.call() else loading.call()

                is ApiResult.Failure -> loading.call()
            }
        }
    }

    /** Reloads only the theme's rate for the current period. */
    fun fetchRate() {
        // Runs in its own coroutine, so it may finish before or after a stock load started
        // elsewhere.
        viewModelScope.launch { loadRate() }
    }

    /** Fetches the theme and market index series again and publishes them through [chartData]. */
    fun fetchChartData() {
        viewModelScope.launch {
            // The chart helper receives this ViewModel and runs inside the launched coroutine's
            // scope.
            ThemeDetailViewModelUpdateChartDataLambda(this@ThemeDetailViewModel).invoke(this)
        }
    }

    /**
     * Loads the details one after another in a single coroutine, each load waiting for the
     * previous one; because each load handles its own failure, one failed call does not stop the
     * loads after it. Stocks come last, so quotes are subscribed only after the other results have
     * been published.
     */
    fun loadDetail(country: ThemeCountry) {
        viewModelScope.launch {
            loadPricePerformances(country)
            loadThemes()
            loadRate()
            loadStocks()
        }
    }

    /**
     * Gives helpers in the same module access to private state and loaders, each taking the
     * ViewModel whose members it reads or runs.
     */
    companion object {
        /** The writable chart series, for the chart-loading helpers of this screen. */
        @JvmStatic
        internal fun chartData(model: ThemeDetailViewModel): MutableLiveData<Map<String, List<ChartPoint>>> =
            model._chartData

        /**
         * The theme repository of [model], for helpers that make their own theme requests.
         */
        @JvmStatic
        internal fun themeRepository(model: ThemeDetailViewModel): ThemeRepository = model.repository

        /** The index strip of [country]'s market, for the load helpers of this screen. */
        @JvmStatic
        internal suspend fun loadMarketIndices(model: ThemeDetailViewModel, country: ThemeCountry) =
            model.loadPricePerformances(country)

        /** The theme's rate and its related themes, for the load helpers of this screen. */
        @JvmStatic
        internal suspend fun loadThemeDetail(model: ThemeDetailViewModel) {
            model.loadThemes()
            model.loadRate()
        }

        /**
         * Runs [loadStocks] on [model], with the same publishing and quote subscription.
         */
        @JvmStatic
        internal suspend fun loadThemeStocks(model: ThemeDetailViewModel) = model.loadStocks()

        /** The theme and market index series, published through [chartData]. */
        @JvmStatic
        internal suspend fun loadThemeChart(model: ThemeDetailViewModel) =
            kotlinx.coroutines.coroutineScope { ThemeDetailViewModelUpdateChartDataLambda(model).invoke(this) }

        /**
         * The candle repository of [model], for helpers that fetch candles themselves.
         */
        @JvmStatic
        internal fun candleRepository(model: ThemeDetailViewModel): CandleRepository = model.candleRepository

        /**
         * The only field requested with day candles; the mini chart reads it as each point's
         * opening price.
         */
        private val CANDLE_FIELDS = listOf("openingPrice")
    }
}
