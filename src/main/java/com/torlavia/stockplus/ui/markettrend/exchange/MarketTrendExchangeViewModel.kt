/*
 * Loads the major currency quotes for the market-trend exchange screen and keeps them current from
 * realtime ticks. A load fetches the code groups and requests quotes for every distinct code
 * across them. It converts each quote into a ForexListItem, fills the full, featured and
 * selected-group lists, publishes one UiState, and subscribes the featured and group codes. Ticks
 * from realtimeFlow are buffered per code and applied every 300 ms to all three lists, after which
 * the state's lists and notice line are refreshed. The three ArrayLists are shared by the load and
 * the tick pass, and the screen gets copies of them through UiState.
 */
package com.torlavia.stockplus.ui.markettrend.exchange

import androidx.lifecycle.viewModelScope
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.perf.TraceType
import com.torlavia.stockplus.model.data.markettrend.majorcodes.MajorCodeGroup
import com.torlavia.stockplus.model.data.markettrend.majorcodes.MajorCodeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ContextProvider
import common.ForexRepository
import common.Injected as InjectConstructor
import o.Logger
import common.MarketTrendRepository
import common.PerfManager as PerformanceTracer
import common.RealtimeSession
import common.RealtimeViewModel
import common.formatDecimal
import app.formatQuotationPrice as formatPrice

/**
 * ioDispatcher is used only for converting and filtering lists during a load; the repository calls
 * run in viewModelScope's context.
 */
class MarketTrendExchangeViewModel @InjectConstructor constructor(
        private val marketRepository: MarketTrendRepository,
        private val codeRepository: ForexRepository,
        private val tracker: PerformanceTracer,
        private val ioDispatcher: CoroutineDispatcher,
        sessionAware: RealtimeSession
) : RealtimeViewModel(sessionAware) {
    /**
     * Active while a load runs; loadMarketTrend checks it to ignore overlapping calls.
     */
    internal var loadJob: Job? = null
    /**
     * The pending 300 ms batch; a new one is launched only when none is active.
     */
    private var priceJob: Job? = null

    /**
     * Index into majorCodeGroups of the tab whose codes fill majorItems; an index past the group
     * count leaves majorItems empty.
     */
    private var selectedGroupIndex = 0
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState
        .asStateFlow()

    val forexItems = arrayListOf<ForexListItem>()
    /**
     * Quotes whose code is featured, kept in forexItems' order, not the featured list's order.
     */
    val featuredItems = arrayListOf<ForexListItem>()
    val majorItems = arrayListOf<ForexListItem>()
    /**
     * Refilled before quotes are requested, so it holds the latest groups even if the quote
     * request then fails.
     */
    private val majorCodeGroups = arrayListOf<MajorCodeGroup>()
    /**
     * Provider of the first quote in the last load; the tick pass reuses it for the notice.
     */
    private var provider = ""

    /**
     * Collection starts before the first load; onRealtimeForex does not suspend, so collectLatest
     * has nothing to cancel mid-call.
     */
    init {
        viewModelScope.launch {
            realtimeFlow.collectLatest {
                if (it is ForexData) {
                    onRealtimeForex(it)
                }
            }
        }

        loadMarketTrend()
    }

    /**
     * Set at the end of each load, so the trace starts at most once per load, once the
     * subscription is confirmed.
     */
    private var shouldReportForexUsd = false

    /** False while the screen is paused: ticks that still arrive are not applied. */
    private var realtimeActive = true

    /** The session under the name the exchange screen uses, with its pause switch. */
    val realtimeSubscriber = RealtimeSubscriber()

    /**
     * The pause flag is read when a tick arrives, so ticks received while paused are dropped
     * rather than buffered.
     */
    inner class RealtimeSubscriber {
        fun setActive(active: Boolean) {
            realtimeActive = active
        }

        fun subscribe(codes: List<String>) = realtimeSubscription.subscribe(codes)

        fun unsubscribeAll() = realtimeSubscription.unsubscribeAll()
    }

    /** The selected group tab (the screen's name for [selectedGroupIndex]). */
    internal var currentTab: Int
        get() = selectedGroupIndex
        set(value) {
            // Only the index changes; majorItems and the state change at the next load or when the
            // screen refills selectedItems.
            selectedGroupIndex = value
        }

    /** The screen's names for the lists: every quote, the featured (pinned) ones, the selected group's. */
    internal val allItems: List<ForexListItem> get() = forexItems
    internal val pinnedItems: List<ForexListItem> get() = featuredItems
    internal val selectedItems: ArrayList<ForexListItem> get() = majorItems
    internal val majorGroups: List<MajorCodeGroup> get() = majorCodeGroups
    /**
     * Lets the screen push a tab change with UiState.copy(selectedTab, selectedItems).
     */
    internal val mutableUiState: MutableStateFlow<UiState> get() = _uiState

    /** The retry button of the error view: loads everything again. */
    fun onRetry() = loadMarketTrend()

    /**
     * The screen is shown again: ticks are applied again and the shown codes resubscribed (the
     * pause dropped them); with nothing loaded yet, the lists are loaded.
     */
    fun resume() {
        realtimeSubscriber.setActive(true)
        // Empty after a failed or unfinished load, so resuming retries the load.
        if (forexItems.isEmpty()) {
            loadMarketTrend()
        } else {
            // distinct stops a code that is both featured and in the group from being subscribed
            // twice.
            realtimeSubscription.subscribe((featuredItems + majorItems).map { it.code }.distinct())
        }
    }

    override fun onRealtimeSubscribed() {
        super.onRealtimeSubscribed()
        reportForexUsdIfNeeded()
    }

    /**
     * Called both at the end of a load and from the subscription callback, because either may come
     * first; the flag is cleared only once the subscription is confirmed.
     */
    private fun reportForexUsdIfNeeded() {
        if (!shouldReportForexUsd) return
        if (realtimeSubscription.isSubscribed()) {
            if (realtimeSubscription.getSubscribedCodes().contains("FRX.KRWUSD")) {
                tracker.startTrace(TraceType.MarketTrendForexUsd)
            }
            shouldReportForexUsd = false
        }
    }

    fun loadMarketTrend() {
        // Calls made during a load are dropped, not queued.
        if (loadJob?.isActive == true) return
        // Drops the old codes; the new set is subscribed only at the end of a successful load.
        realtimeSubscription.unsubscribeAll()
        loadJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            val majorCodes: MajorCodeResponse?
            val quotationForexList = try {
                majorCodes = marketRepository.getMajorCodes().data
                majorCodeGroups.apply {
                    clear()
                    addAll(majorCodes?.majorCodeGroups ?: emptyList())
                }
                // One request covers every group's codes, deduplicated and comma-joined, e.g.
                // groups [A,B] and [B,C] send "A,B,C".
                codeRepository.getForexList(
                    (majorCodes?.majorCodeGroups?.map { it.codes }?.flatten()?.distinct() ?: emptyList()).joinToString(",")
                )
            } catch (e: Exception) {
                // A failure in either request ends the load with isError set; the lists keep their
                // previous contents and nothing is resubscribed.
                Logger.error(e)
                _uiState.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }

            // Cleared only after both requests succeed.
            forexItems.clear()
            val items = withContext(ioDispatcher) {
                quotationForexList.map { it.toForexListItem() }
            }
            forexItems.addAll(items)

            val featured = majorCodes?.featuredMajorCodes ?: emptyList()
            featuredItems.clear()
            val featuredForex = withContext(ioDispatcher) {
                forexItems.filter { featured.contains(it.code) }
            }
            featuredItems.addAll(featuredForex)

            // Uses the first quote only: drops the first five characters of the date, turns dashes
            // into dots, and cuts the time to five characters ("12:34:56" gives "12:34"); with no
            // context the notice becomes empty.
            val notificationText = quotationForexList.firstOrNull()?.let {
                provider = it.provider
                it.date.substring(5).replace("-", ".") + " " + it.time.substring(0, 5)
            }?.let { standardDate ->
                ContextProvider.getContext()?.let {
                    it.getString(R.string.common_standard_date, standardDate)
                }
            }?.let {
                ContextProvider.getContext()?.getString(
                    R.string.forex_KRW_date_noti,
                    it,
                    provider,
                    quotationForexList.first().recurrenceCount
                )
            }

            val tabGroups = majorCodes?.majorCodeGroups?.map { it.name } ?: emptyList()

            majorItems.clear()
            // getOrNull keeps an out-of-range tab index from throwing.
            majorCodeGroups.getOrNull(selectedGroupIndex)?.let { group ->
                majorItems.addAll(forexItems.filter { group.codes.contains(it.code) })
            }
            // Builds a fresh state, so any earlier isError is cleared.
            _uiState.update {
                UiState(
                    isLoading = false, isError = false,
                    featuredList = featuredItems.toList(),
                    notificationText = notificationText ?: "",
                    tabGroups = tabGroups,
                    selectedGroupIndex = selectedGroupIndex,
                    forexList = majorItems.toList(),
                )
            }

            realtimeSubscription.subscribe(
                (featuredItems + majorItems).map { it.code }.distinct()
            )
            shouldReportForexUsd = true
            reportForexUsdIfNeeded()
        }
    }

    private val realtimeForexData = HashMap<String, ForexData>()

    /**
     * The map keeps the latest tick per code, so a later tick for the same code within the window
     * replaces the earlier one.
     */
    private fun onRealtimeForex(data: ForexData) {
        if (!realtimeActive) return
        if (data.code == "FRX.KRWUSD") {
            // Called on every tick for this code, not only the first.
            tracker.stopTrace(TraceType.MarketTrendForexUsd)
        }

        realtimeForexData[data.code] = data
        if (priceJob?.isActive != true) {
            // Collects ticks for 300 ms and applies the latest per code in one pass
            priceJob = viewModelScope.launch {
                delay(300L)

                // Snapshot, then clear, so ticks stored afterwards go into the next batch.
                val realtimeList = ArrayList(realtimeForexData.values)
                realtimeForexData.clear()

                // Each tick is applied to all three lists, because one code can appear in several
                // of them.
                realtimeList.forEach {
                    featuredItems.updateMatching(it)
                    majorItems.updateMatching(it)
                    forexItems.updateMatching(it)
                }

                // The time comes from the first snapshot entry in HashMap order, so which code
                // supplies it is not fixed.
                val notificationText = realtimeList.firstOrNull()?.let {
                    it.date.substring(5).replace("-", ".") + " " + it.time.substring(0, 5)
                }?.let { standardDate ->
                    ContextProvider.getContext()?.let {
                        it.getString(R.string.common_standard_date, standardDate)
                    }
                }?.let {
                    ContextProvider.getContext()?.getString(
                        R.string.forex_KRW_date_noti,
                        it,
                        provider,
                        realtimeList.first().recurrenceCount
                    )
                }

                // Only the lists and the notice change; loading, error and tab fields are kept.
                _uiState.update {
                    it.copy(
                        notificationText = notificationText ?: "",
                        featuredList = featuredItems.toList(),
                        forexList = majorItems.toList(),
                    )
                }
            }
        }

    }

    /**
     * Replaces entries by index, so size and order are kept; every entry with the code is
     * replaced, and nothing is added for codes not in the list.
     */
    private fun MutableList<ForexListItem>.updateMatching(data: ForexData) {
        this.forEachIndexed { index, forexListItem ->
            if (forexListItem.code == data.code) {
                this[index] = updateForexListItem(forexListItem, data)
            }
        }
    }

    data class ForexListItem(
            val code: String,
            val countryName: String,
            val currencyCode: String,
            val currencyUnit: Int,
            val price: String,
            val changePrice: String,
            val changeRate: String,
            val change: Change,
            val openingPrice: Double,
            val highPrice: Double,
            val lowPrice: Double,
            val tradePrice: Double,
            val prevClosingPrice: Double,
    ) {
        /**
         * E.g. "Japan", "JPY", unit 100 gives "Japan JPY100"; a unit of 1 or less gives "Japan
         * JPY".
         */
        val name = if (currencyUnit > 1) "$countryName $currencyCode$currencyUnit" else "$countryName $currencyCode"

        /** The second line of a featured card, and the ticker name the click event sends. */
        val subtitle: String get() = name
    }

    data class UiState(
            val isLoading: Boolean = false,
            val isError: Boolean = false,
            val featuredList: List<ForexListItem> = emptyList(),
            val notificationText: String = "",
            val tabGroups: List<String> = emptyList(),
            val selectedGroupIndex: Int = 0,
            val forexList: List<ForexListItem> = emptyList(),
    ) {
        /** The featured ("주요 환율") quotes. */
        val majorItems: List<ForexListItem> get() = featuredList

        /** The selected group tab's quotes. */
        val otherItems: List<ForexListItem> get() = forexList

        /** The selected tab: 0 the won rates, 1 the dollar rates. */
        val rateType: Int get() = selectedGroupIndex

        /** A copy with another tab selected, showing [selectedItems]. */
        fun copy(selectedTab: Int, selectedItems: List<ForexListItem>): UiState =
            copy(selectedGroupIndex = selectedTab, forexList = selectedItems)
    }

    companion object {
        private fun RecentForex.toForexListItem(): ForexListItem {
            // Previous close is derived from the current price and the direction of the change
            val prevClosingPrice = when (change) {
                Change.UPPER_LIMIT,
                Change.RISE -> basePrice - changePrice
                Change.LOWER_LIMIT,
                Change.FALL -> basePrice + changePrice
                else -> basePrice
            }

            return ForexListItem(
                code,
                country,
                currencyCode,
                currencyUnit,
                basePrice.formatPrice(ExchangeCountry.UNKNOWN, QuotationType.Forex),
                changePrice.formatPrice(ExchangeCountry.UNKNOWN, QuotationType.Forex),
                "${(changeRate * 100).formatDecimal(2)}%",
                change,
                openingPrice,
                highPrice,
                lowPrice,
                basePrice,
                prevClosingPrice
            )
        }

        /**
         * Keeps the code, country name, currency code and unit of the existing item and takes
         * every other field from the tick, deriving the previous close the same way as
         * toForexListItem.
         */
        private fun updateForexListItem(
                forexListItem: ForexListItem,
                realtimeData: ForexData
        ): ForexListItem {
            val prevClosingPrice = when (realtimeData.change) {
                Change.UPPER_LIMIT,
                Change.RISE -> realtimeData.basePrice - realtimeData.changePrice
                Change.LOWER_LIMIT,
                Change.FALL -> realtimeData.basePrice + realtimeData.changePrice
                else -> realtimeData.basePrice
            }

            return ForexListItem(
                forexListItem.code,
                forexListItem.countryName,
                forexListItem.currencyCode,
                forexListItem.currencyUnit,
                realtimeData.basePrice.formatPrice(ExchangeCountry.UNKNOWN, QuotationType.Forex),
                realtimeData.changePrice.formatPrice(ExchangeCountry.UNKNOWN, QuotationType.Forex),
                "${(realtimeData.changeRate * 100).formatDecimal(2)}%",
                realtimeData.change,
                realtimeData.openingPrice,
                realtimeData.highPrice,
                realtimeData.lowPrice,
                realtimeData.basePrice,
                prevClosingPrice
            )
        }
    }
}
