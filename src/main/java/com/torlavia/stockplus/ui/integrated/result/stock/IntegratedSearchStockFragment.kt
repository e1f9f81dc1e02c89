/*
 * Shows the stock tab of the integrated search results as a RecyclerView that is filled from the
 * view model's searchResultItems flow. Row spacing and divider colours depend on each row's view
 * type and the types of its neighbours. Realtime stock, index, forex and future ticks arrive
 * through the base class's listener callbacks, and crypto ticks arrive through the crix
 * subscriber's flows. Each handler rewrites the matching entries in the view model and then calls
 * updateUiState(false). The set of subscribed codes follows the view model's code LiveData. The
 * activity-scoped view model shares the keyword, the selected tab and header expansion with the
 * surrounding search screen, and adapter callbacks open detail screens and send tracking events.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.IndexData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.AmountFormatter
import o.AmplitudeTracker
import common.CrixRealtimeLifecycleSubscriber as AppCacheSubscriber
import o.AppContextHolder
import o.Logger as AppLogger
import common.AssetMaster
import o.AssetMasterExtensions
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment as BaseIntegratedSearchResultFragment
import app.CrixSubscription as CrixSubscribeRequest
import o.NumberFormatter as DecimalFormatUtils
import o.Dimens
import common.ForexPriceFormatter
import app.FutureMaster
import common.IndexPriceFormatter
import common.Injected
import o.IntegratedSearchResultStockBinding
import app.SearchResultAdapter as IntegratedSearchStockAdapter
import o.IntegratedSearchStockListener
import o.KeyboardHelper as KeyboardUtils
import o.LiveDataObserver
import common.AssetPriceFormatter as PriceFormatter
import o.RealTimeDelayCalculator
import o.SearchHelpDialogs
import o.DividerItemDecoration as SpacingDividerDecoration
import o.StockChartUpdater
import o.StockColorResolver
import app.StockMaster
import common.StockPriceFormatter
import shared.UnlistedStockMaster
import o.UnlistedStockNavigator
import java.math.RoundingMode
import o.RealtimeQuote
import realtime.Ticker

/**
 * Hosts the stock result list and acts as the adapter's listener. Every click callback arrives
 * here and is turned into navigation, a dialog or a view model change, most of them followed by a
 * tracking event.
 */
class IntegratedSearchStockFragment :
    o.HiltBaseRealTimeBindingFragment<IntegratedSearchResultStockBinding>(), IntegratedSearchStockListener {

    override val layoutId: Int = R.layout.fragment_integrated_search_result_stock

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Used for two things: collecting crypto tick flows, and registering crix subscriptions tied
     * to viewLifecycleOwner when the crix code list changes.
     */
    @Injected
    lateinit var crixRealtimeLifecycleSubscriber: AppCacheSubscriber

    /**
     * Scoped to the activity, so it is shared with the surrounding search screen. It supplies the
     * keyword and selected tab and receives expandHeader() calls.
     */
    private val integratedViewModel: IntegratedSearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It owns every item that the realtime handlers rewrite, as well as
     * the jobs those handlers check before doing any work.
     */
    private val viewModel: IntegratedSearchStockViewModel by viewModels()

    /**
     * Built on first access, and the first access happens in onViewCreated. The last argument is a
     * lambda, so the adapter reads viewModel.stockItems each time it needs it instead of keeping
     * the list it saw at construction.
     */
    private val adapter: IntegratedSearchStockAdapter by lazy {
        IntegratedSearchStockAdapter(
            this,
            viewModel.chartCandleDataManager,
            viewModel
        ) { viewModel.stockItems }
    }

    /**
     * The index ticks of the crix subscription's orderbook stream. The crix stream carries no index
     * data (its orderbook keys are [o.Orderbook]), so nothing arrives here; index ticks reach
     * [onIndexData] through the base realtime listener.
     */
    private val orderBookData: Flow<IndexData>
        get() = crixRealtimeLifecycleSubscriber.orderbookFlow.filterIsInstance<IndexData>()

    /**
     * Tracked so that a new launch can be skipped while the previous one is still active.
     */
    private var stockSearchJob: Job? = null
    /**
     * Cancelled and replaced on every non-empty keyword, so at most one keyword job runs at a
     * time.
     */
    private var keywordJob: Job? = null
    /**
     * Replaced on each idle scroll, and cancelled and set to null as soon as a drag or fling
     * starts.
     */
    private var chartTrackingJob: Job? = null

    override fun onViewCreated() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Rows are rewritten on every tick. With no item animator, those changes are drawn
        // directly instead of being animated.
        binding.recyclerView.itemAnimator = null
        // Insets and divider colours are computed per position from the view types of the row
        // itself and its neighbours. Both providers call adapter.getItemViewType, so they follow
        // whatever list was submitted last.
        binding.recyclerView.addItemDecoration(
            SpacingDividerDecoration(
                offsetProvider = { rect, _, position ->
                    val previousViewType = if (position > 0) {
                        adapter.getItemViewType(position - 1)
                    } else {
                        null
                    }
                    val nextViewType = if (position < adapter.itemCount - 1) {
                        adapter.getItemViewType(position + 1)
                    } else {
                        null
                    }
                    val currentViewType = adapter.getItemViewType(position)
                    rect.top = when (currentViewType) {
                        1 -> Dimens.dpToPx(10F)
                        // Type 2 gets only a 1dp gap when it follows a type 105 row, and a 10dp
                        // gap otherwise. For example, the sequence 105,2 gives the second row a
                        // 1dp top inset.
                        2 -> {
                            if (previousViewType == 105) {
                                Dimens.dpToPx(1F)
                            } else {
                                Dimens.dpToPx(10F)
                            }
                        }

                        // These types get the same 10dp top gap as type 1. Any type not listed
                        // gets no top gap.
                        100,
                        107,
                        102,
                        103,
                        104,
                        -> Dimens.dpToPx(10F)

                        else -> 0
                    }
                    rect.bottom = if (
                        currentViewType == 106 &&
                        nextViewType != null &&
                        currentViewType == nextViewType
                    ) {
                        // A 1dp bottom gap is added only between two consecutive type 106 rows.
                        // For the sequence 106,106,1 the first row gets 1dp and the second gets 0.
                        Dimens.dpToPx(1F)
                    } else {
                        0
                    }
                },
                colorProvider = { divider, position ->
                    val previousViewType = if (position > 0) {
                        adapter.getItemViewType(position - 1)
                    } else {
                        null
                    }
                    val currentViewType = adapter.getItemViewType(position)
                    divider.topColor =
                        when (currentViewType) {
                            // The top colour is set for exactly the types that receive a top
                            // inset. A row after a 105 or 113 row gets line_light, and any other
                            // row gets bg_ground. For example, the sequence 105,2 draws a 1dp
                            // line_light strip.
                            1,
                            2,
                            100,
                            107,
                            102,
                            103,
                            104,
                            -> {
                                if (previousViewType == 105 ||
                                    previousViewType == 113
                                ) {
                                    ContextCompat.getColor(requireContext(), R.color.line_light)
                                } else {
                                    ContextCompat.getColor(requireContext(), R.color.bg_ground)
                                }
                            }

                            else -> 0
                        }
                    divider.bottomColor = when (currentViewType) {
                        // The line_light colour fills the 1dp bottom gap that the offset provider
                        // gives to a type 106 row followed by another 106.
                        106 ->
                            ContextCompat.getColor(requireContext(), R.color.line_light)

                        else -> 0
                    }
                },
            )
        )

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reaching idle counts as a viewed screen. Any other state (dragging or settling)
                // cancels chart tracking, flushes it and hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleViewedScreen()
                } else {
                    cancelChartTracking()
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass
                // changes the visible range. That lets the first screen of results count as viewed
                // without any user scroll.
                if (dy == 0) {
                    handleViewedScreen()
                }
                // Returning here keeps a running job in place instead of starting a second one on
                // every scroll callback.
                stockSearchJob?.let {
                    if (it.isActive) return
                }
                stockSearchJob = this@IntegratedSearchStockFragment.lifecycleScope.launch {
                }
            }
        })

        // The adapter is attached after the decoration and scroll listener, so the first layout
        // already uses both.
        binding.recyclerView.adapter = adapter
        // Tapping the empty message only dismisses the keyboard.
        binding.emptyText.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        binding.backButton.setOnClickListener {
            // Back to the top of the list, with the result screen's app bar shown again.
            integratedViewModel.expandHeader()
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onObserveData() {
        // Subscribe Realtime TickData
        crixRealtimeLifecycleSubscriber.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Each crypto tick is stored in the view model and applied through
                    // onCrixTicker.
                    crixRealtimeLifecycleSubscriber.tickerFlow.collect { onCrixTicker(it) }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    orderBookData.collect { onIndexData(it) }
                }
            }
        }

        // Keyword changes drive a new search on this tab.
        LiveDataObserver.observe(this, integratedViewModel.keyword) {
            AppLogger.debug("current keyword ==> $it")

            // An empty keyword is ignored, so the list already on screen stays as it is.
            if (it.isEmpty()) return@observe
            // The old rows and the empty message are cleared before the new keyword job starts, so
            // stale results are not shown under the new keyword.
            clearSearchResult()
            keywordJob?.cancel()

            keywordJob = lifecycleScope.launchWhenResumed {
            }
        }

        LiveDataObserver.observe(this, integratedViewModel.selectedTab) {
            // Switching to the stock tab brings the list back to its first row.
            if (it == IntegratedSearchResultFragment.Tabs.STOCKS) {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        lifecycleScope.launch {
            // This is the path by which result lists reach the adapter. It runs until the
            // fragment's lifecycleScope ends.
            viewModel.searchResultItems.collect { adapter.submitList(it) }
        }

        LiveDataObserver.observe(this, viewModel.viewedScreenTrigger) {
            // After handling, the flag is reset to false, which makes it one-shot. A later
            // redelivery of the stored value sees false and does nothing.
            if (it) {
                handleViewedScreen()
                viewModel.mutableViewedScreenTrigger.value = false
            }
        }

        // Stock, index, forex and future codes all go through the base class's subscribeAll. Only
        // crypto codes use the crix subscriber.
        LiveDataObserver.observe(this, viewModel.stockCodes) { items ->
            subscribeAll(items.toList())
        }

        LiveDataObserver.observe(this, viewModel.indexCodes) { items ->
            subscribeAll(items.toList())
        }

        LiveDataObserver.observe(this, viewModel.forexCodes) { items ->
            subscribeAll(items.toList())
        }

        // Each crix code list produces two requests over the same codes, one of type recentCrix
        // and one of type crixEvent. They are registered against viewLifecycleOwner.
        LiveDataObserver.observe(this, viewModel.crixCodes) { items ->
            crixRealtimeLifecycleSubscriber.subscribe(
                owner = viewLifecycleOwner,
                subscriptions = listOf(
                    CrixSubscribeRequest(
                        type = CrixCommandType.recentCrix,
                        codes = items
                    ),
                    CrixSubscribeRequest(
                        type = CrixCommandType.crixEvent,
                        codes = items
                    ),
                ),
                restart = false
            )
        }

        LiveDataObserver.observe(this, viewModel.futureCodes) { items ->
            subscribeAll(items.toList())
        }
    }

    override fun onResume() {
        super.onResume()
        // Old results are restored on resume. If the screen still shows the empty text after that,
        // the app bar is shown again to keep the message in view.
        viewModel.pullOldSearchResult()
        // The check runs after pullOldSearchResult() has been called.
        if (binding.emptyText.isVisible) {
            integratedViewModel.expandHeader()
        }
    }

    override fun onDestroyView() {
        // Tracking is flushed before the base class's own onDestroyView runs.
        flushTracking()
        super.onDestroyView()
    }

    /**
     * Applies one stock tick to up to four places: the large single-stock item, the chart item,
     * the valuation item, and every list row with the same code. Each change is followed by
     * updateUiState(false). While pendingJob or loadJob is active, the tick is dropped rather than
     * queued.
     */
    override fun onRecentStockData(recentStockData: RecentStockData) {
        with(viewModel) {
            if (pendingJob?.isActive == true) return
            if (loadJob?.isActive == true) return
            stockItemTotalBig?.let { data ->
                if (data.master.code == recentStockData.code) {
                    // The price format depends on the stock's exchange country.
                    val formatter = StockPriceFormatter(AssetMasterExtensions.countryOf(data.master))
                    // Snapshot ticks also recompute the delay label. Other ticks only refresh the
                    // price fields and keep the label the item already has.
                    stockItemTotalBig = if (recentStockData.isSnapshot) {
                        // A delay of 0 gives the realtime label and a positive delay gives a
                        // minutes label, so 15 becomes "15분 지연". A negative delay clears the
                        // label.
                        val delayMinutes = RealTimeDelayCalculator.delayMinutes(
                            recentStockData,
                            AssetMasterExtensions.countryOf(data.master)
                        )
                        // changeRate arrives as a fraction and is scaled by 100 before formatting
                        // to two decimals. For example, 0.0123456 becomes 1.23456, shown as
                        // "1.23%".
                        data.copy(
                            price = formatter.format(recentStockData.tradePrice, false),
                            change = recentStockData.change,
                            changeRate = "${DecimalFormatUtils.format(recentStockData.changeRate * 100.0, 2)}%",
                            changePrice = formatter.format(recentStockData.changePrice, false),
                            priceColor = StockColorResolver.resolveColor(data.master as StockMaster, recentStockData),
                            label = if (delayMinutes >= 0) {
                                if (delayMinutes == 0) {
                                    SearchResultItem.ChartLabel.realtime()
                                } else {
                                    SearchResultItem.ChartLabel.of("${delayMinutes}분 지연")
                                }
                            } else {
                                SearchResultItem.ChartLabel.empty()
                            }
                        )
                    } else {
                        data.copy(
                            price = formatter.format(recentStockData.tradePrice, false),
                            change = recentStockData.change,
                            changeRate = "${DecimalFormatUtils.format(recentStockData.changeRate * 100.0, 2)}%",
                            changePrice = formatter.format(recentStockData.changePrice, false),
                            priceColor = StockColorResolver.resolveColor(data.master as StockMaster, recentStockData)
                        )
                    }
                    updateUiState(false)
                }
            }

            scheduleItem?.let { stockChartData ->
                if (stockChartData.master.code ==
                    recentStockData.code
                ) {
                    // The first matching tick for a chart that is not yet realtime only switches
                    // realtimeEnabled on and redraws. Candles are updated only on later ticks.
                    if (stockChartData.realtimeEnabled) {
                        // Without a selected period the chart is left untouched.
                        period?.let {
                            // A suspended stock with a period of type 11 gets a message built from
                            // the period's displayName in place of a chart update.
                            if (StockChartUpdater.isTradingSuspended(stockChartData.master) &&
                                it.type == 11
                            ) {
                                val message = AppContextHolder.getContext()?.getString(
                                    R.string.integrated_search_empty_chart_trading_suspended,
                                    it.displayName
                                ) ?: ""
                                updateScheduleItemMessage(stockChartData, message)
                            } else if (recentStockData.gBoard == GBoard.REGULAR_HOURS ||
                                (
                                    AssetMasterExtensions.countryOf(stockChartData.master) == ExchangeCountry.USA &&
                                        recentStockData.regularHoursStatus == RegularHoursStatus.CONTINUOUS
                                    )
                            ) {
                                updateScheduleItemRefresh(stockChartData)
                                StockChartUpdater.updateStock(chartCandleDataManager, it, recentStockData)
                            }
                        }
                    } else {
                        scheduleItem = stockChartData.copy(realtimeEnabled = true)
                        updateUiState(false)
                    }
                }
            }

            // Both values are copied into locals so they can be smart cast after the null check,
            // since the view model properties are mutable.
            val valuation = valuationItem
            val quantity = holdingQuantity
            if (valuation != null && quantity != null &&
                valuation.master.code == recentStockData.code
            ) {
                // The holding amount is the trade price multiplied by the held quantity, converted
                // with toLong(). For example, 71500 × 3 gives 214500 before formatting.
                valuationItem = SearchResultItem.InvestmentItem.withAmount(
                    valuation,
                    AmountFormatter.format((recentStockData.tradePrice * quantity.toLong()).toLong())
                )
                updateUiState(false)
            }

            // withIndex keeps each row's position so the updated copy can be written back into
            // stockItems in place. Every row with this code is updated, and updateUiState runs
            // once per matching row.
            stockItems.withIndex()
                .filter {
                    it.value.master.code ==
                        recentStockData.code
                }
                .forEach {
                    val item = it.value
                    val formatter = StockPriceFormatter(AssetMasterExtensions.countryOf(item.master))
                    if (recentStockData.isSnapshot) {
                        val delayMinutes = RealTimeDelayCalculator.delayMinutes(
                            recentStockData,
                            AssetMasterExtensions.countryOf(item.master)
                        )
                        // The same delay rule as the large item applies here, but the labels are
                        // built directly: brand colour for 0 and g50 for a positive delay.
                        val badge = if (delayMinutes >= 0) {
                            if (delayMinutes == 0) {
                                SearchResultItem.ChartLabel("실시간", R.color.brand)
                            } else {
                                SearchResultItem.ChartLabel("${delayMinutes}분 지연", R.color.g50)
                            }
                        } else {
                            SearchResultItem.ChartLabel()
                        }
                        stockItems[it.index] = item.copy(
                            price = formatter.format(recentStockData.tradePrice, false),
                            change = recentStockData.change,
                            changeRate = "${DecimalFormatUtils.format(recentStockData.changeRate * 100.0, 2)}%",
                            changePrice = formatter.format(recentStockData.changePrice, false),
                            priceColor = StockColorResolver.resolveColor(item.master as StockMaster, recentStockData),
                            label = badge
                        )
                    } else {
                        stockItems[it.index] = item.copy(
                            price = formatter.format(recentStockData.tradePrice, false),
                            change = recentStockData.change,
                            changeRate = "${DecimalFormatUtils.format(recentStockData.changeRate * 100.0, 2)}%",
                            changePrice = formatter.format(recentStockData.changePrice, false),
                            priceColor = StockColorResolver.resolveColor(item.master as StockMaster, recentStockData)
                        )
                    }
                    updateUiState(false)
                }
        }
    }

    /**
     * Follows the same guards and the same three targets as onRecentStockData, without the
     * valuation step. Index rows get only price and change fields, never a label.
     */
    override fun onIndexData(indexData: IndexData) {
        with(viewModel) {
            if (pendingJob?.isActive == true) return
            if (loadJob?.isActive == true) return
            stockItemTotalBig?.let {
                if (it.master.code == indexData.code) {
                    stockItemTotalBig = it.copy(
                        price = IndexPriceFormatter.format(indexData.tradePrice, false),
                        change = indexData.change,
                        changeRate = "${DecimalFormatUtils.format(indexData.changeRate * 100.0, 2)}%",
                        changePrice = IndexPriceFormatter.format(indexData.changePrice, false)
                    )
                    updateUiState(false)
                }
            }

            scheduleItem?.let { stockChartData ->
                if (stockChartData.master.code == indexData.code) {
                    if (stockChartData.realtimeEnabled) {
                        // The period is copied into a local so it can be null-checked and passed
                        // on as a non-null value.
                        val period = this.period
                        // Index candles are updated only while the regular session is in
                        // continuous trading.
                        if (period != null && indexData.regularHoursStatus == RegularHoursStatus.CONTINUOUS) {
                            updateScheduleItemRefresh(stockChartData)
                            StockChartUpdater.updateIndex(chartCandleDataManager, period, indexData)
                        }
                    } else {
                        scheduleItem = stockChartData.copy(realtimeEnabled = true)
                        updateUiState(false)
                    }
                }
            }

            stockItems.withIndex()
                .filter { it.value.master.code == indexData.code }
                .forEach {
                    stockItems[it.index] = it.value.copy(
                        price = IndexPriceFormatter.format(indexData.tradePrice, false),
                        change = indexData.change,
                        changeRate = "${DecimalFormatUtils.format(indexData.changeRate * 100.0, 2)}%",
                        changePrice = IndexPriceFormatter.format(indexData.changePrice, false)
                    )
                    updateUiState(false)
                }
        }
    }

    /**
     * Forex ticks use the same guards and targets as index ticks. For the large item, each forex
     * tick also resets the label to an empty ChartLabel.
     */
    override fun onForexData(forexData: ForexData) {
        with(viewModel) {
            if (pendingJob?.isActive == true) return
            if (loadJob?.isActive == true) return
            stockItemTotalBig?.let {
                if (it.master.code == forexData.code) {
                    stockItemTotalBig = it.copy(
                        price = ForexPriceFormatter.format(forexData.tradePrice, false),
                        change = forexData.change,
                        changeRate = "${DecimalFormatUtils.format(forexData.changeRate * 100.0, 2)}%",
                        changePrice = ForexPriceFormatter.format(forexData.changePrice, false),
                        label = SearchResultItem.ChartLabel()
                    )
                    updateUiState(false)
                }
            }

            scheduleItem?.let { stockChartData ->
                if (stockChartData.master.code == forexData.code) {
                    // For a forex chart, once realtime is enabled, every matching tick refreshes
                    // the chart. There is no period or trading-session check.
                    if (stockChartData.realtimeEnabled) {
                        updateScheduleItemRefresh(stockChartData)
                        StockChartUpdater.updateForex(chartCandleDataManager, forexData)
                    } else {
                        scheduleItem = stockChartData.copy(realtimeEnabled = true)
                        updateUiState(false)
                    }
                }
            }

            stockItems.withIndex()
                .filter { it.value.master.code == forexData.code }
                .forEach {
                    stockItems[it.index] = it.value.copy(
                        price = ForexPriceFormatter.format(forexData.tradePrice, false),
                        change = forexData.change,
                        changeRate = "${DecimalFormatUtils.format(forexData.changeRate * 100.0, 2)}%",
                        changePrice = ForexPriceFormatter.format(forexData.changePrice, false)
                    )
                    updateUiState(false)
                }
        }
    }

    /**
     * Only items whose master is a FutureMaster are touched. Futures have no chart or valuation
     * step here.
     */
    override fun onFutureData(futureData: FutureData) {
        with(viewModel) {
            if (pendingJob?.isActive == true) return
            if (loadJob?.isActive == true) return
            stockItemTotalBig?.let {
                if (it.master is FutureMaster && (it.master as FutureMaster).code == futureData.code) {
                    // The formatter is picked from the future's own master, and the rate is
                    // rounded HALF_UP to two decimals. For example, 0.0123456 becomes "1.23%".
                    val formatter = PriceFormatter.from(it.master)
                    stockItemTotalBig = it.copy(
                        price = formatter.format(futureData.tradePrice, false),
                        change = futureData.change,
                        changeRate = "${formatter.formatDouble(futureData.changeRate * 100.0, 2, RoundingMode.HALF_UP)}%",
                        changePrice = formatter.format(futureData.changePrice, false)
                    )
                    updateUiState(false)
                }
            }

            stockItems.withIndex()
                .filter {
                    it.value.master is FutureMaster &&
                        it.value.master.code == futureData.code
                }
                .forEach {
                    val futureMaster = it.value.master as FutureMaster
                    val formatter = PriceFormatter.from(futureMaster)
                    stockItems[it.index] = it.value.copy(
                        price = formatter.format(futureData.tradePrice, false),
                        change = futureData.change,
                        changeRate = "${formatter.formatDouble(futureData.changeRate * 100.0, 2, RoundingMode.HALF_UP)}%",
                        changePrice = formatter.format(futureData.changePrice, false)
                    )
                    updateUiState(false)
                }
        }
    }

    /**
     * Crypto items open the detail screen by code, unlisted items open the unlisted-stock screen,
     * and all others open the detail screen by shortCode. No tracking event is sent from this
     * path.
     */
    override fun onSimpleStockClick(item: SearchResultItem.StockItem) {
        val stockItem = item.master
        when (stockItem) {
            is UnlistedStockMaster -> {
                UnlistedStockNavigator.open(requireContext(), stockItem.shortCode)
            }

            is CrixMaster -> {
                startActivity(
                    DetailActivity.createIntent(requireContext(), stockItem.code)
                )
            }

            else -> {
                startActivity(
                    DetailActivity.createIntent(requireContext(), stockItem.shortCode)
                )
            }
        }
    }

    override fun onLinkClick(url: String?) {
        // A null URL does nothing.
        url ?: return
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(Color.WHITE)
                    .build()
            )
            .build()
        val linkUrl = if (Regex("https?://.*").matches(url)) url else "http://$url"
        // If the launch fails, for example because nothing can handle the intent, the error is
        // logged rather than thrown.
        try {
            customTabsIntent.launchUrl(requireContext(), Uri.parse(linkUrl))
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * The tracking event is sent first. The view model changes come after.
     */
    override fun onChartPeriodClick(period: SearchResultStockChartPeriod, data: AssetMaster) {
        amplitudeTracker.track(
            title = "그룹/탭_클릭",
            label = "통합검색",
            screenName = "종목탭_1개뷰",
            key = period.displayName,
            stockName = AssetMasterExtensions.trackingName(data),
            categories = AssetMasterExtensions.trackingCategory(data),
        )

        with(viewModel) {
            // The running load is cancelled before the new period is stored.
            loadJob?.cancel()

            this.period = period
            // The chart item and the period selector are copied only when they exist, and both
            // carry the same new period.
            scheduleItem = scheduleItem?.copy(period = period)
            periodSelector = periodSelector?.copy(period = period)
            updateUiState(false)
        }
    }

    override fun onCrosshairStateChanged(state: StockChartHandler.CrosshairState, data: AssetMaster) {
        // The two crosshair states map to two distinct event keys. The rest of the tracking call
        // is the same for both.
        val eventString = when (state) {
            StockChartHandler.CrosshairState.SHOW -> {
                "가격박스열림"
            }

            StockChartHandler.CrosshairState.HIDE -> {
                "가격박스닫힘"
            }
        }
        amplitudeTracker.track(
            title = "차트_클릭",
            label = "통합검색",
            screenName = "종목탭_1개뷰",
            key = eventString,
            stockName = AssetMasterExtensions.trackingName(data),
            categories = AssetMasterExtensions.trackingCategory(data),
        )
    }

    override fun onTopMarketValueClick(item: SearchResultItem.StockInfo.Rank) {
        val collectionKey = KoreaCollectionKey.TopMarketValue
        val master = item.master
        // A KOSDAQ stock passes "kosdaq" as the market type. Any other market, or a master that is
        // not a StockMaster, passes null.
        val marketType = if (master is StockMaster && master.marketType == Market.KOSDAQ) "kosdaq" else null
        startActivity(
            MarketTrendDetailActivity.createDomesticIntent(
                requireContext(),
                collectionKey.title,
                collectionKey.key,
                marketType
            )
        )

        amplitudeTracker.track(
            title = "종목정보태그_클릭",
            label = "통합검색",
            screenName = "종목탭_1개뷰_종목정보",
            key = AssetMasterExtensions.trackingName(master),
            stockName = null,
            categories = item.tagName,
            exchangeCountry = AssetMasterExtensions.trackingCategory(master),
        )
    }

    override fun onThemeTagClick(item: SearchResultItem.StockInfo.Tag) {
        // Theme details always open with the "DAY_1" period.
        startActivity(
            ThemeDetailActivity.createIntentWithPeriod(
                requireContext(),
                item.themeCode,
                "",
                "DAY_1"
            )
        )

        item.master.run {
            amplitudeTracker.track(
                title = "종목정보태그_클릭",
                label = "통합검색",
                screenName = "종목탭_1개뷰_종목정보",
                key = AssetMasterExtensions.trackingName(this),
                stockName = null,
                categories = item.tagName,
                exchangeCountry = AssetMasterExtensions.trackingCategory(this),
            )
        }
    }

    override fun onFinancialHelpClick() {
        // The help dialog is shown on childFragmentManager, so it is tied to this fragment.
        SearchHelpDialogs.financialInfoHelp().show(childFragmentManager, null)
        amplitudeTracker.track(
            title = "도움말_클릭",
            label = "통합검색",
            screenName = "종목탭_1개뷰_재무정보",
            key = "재무정보(?)"
        )
    }

    override fun onFinancialTermsClick(terms: FinancialTerms) {
        // Tracking happens only when stockItems holds exactly one item, because singleOrNull gives
        // null for an empty list and for more than one item. Years is tracked as "연간" and any
        // other value as "분기".
        viewModel.changeFinancialTerms(terms)

        viewModel.stockItems.singleOrNull()?.let {
            amplitudeTracker.track(
                title = "그룹/탭_클릭",
                label = "통합검색",
                screenName = "종목탭_1개뷰_재무정보",
                key = if (terms == FinancialTerms.Years) "연간" else "분기",
                stockName = AssetMasterExtensions.trackingName(it.master),
                categories = AssetMasterExtensions.trackingCategory(it.master),
            )
        }
    }

    override fun onDividendHelpClick() {
        SearchHelpDialogs.dividendInfoHelp().show(childFragmentManager, null)
        amplitudeTracker.track(
            title = "도움말_클릭",
            label = "통합검색",
            screenName = "종목탭_1개뷰_배당정보",
            key = "배당정보(?)"
        )
    }

    override fun onMoreInfoClick() {
        // Nothing happens unless there is exactly one stock item with a master.
        with(viewModel.stockItems.singleOrNull()) {
            this?.master?.let { stockItem ->
                when (stockItem) {
                    is UnlistedStockMaster -> {
                        amplitudeTracker.track(
                            title = "더보기/상세보기_클릭",
                            label = "통합검색",
                            screenName = "종목탭_1개뷰",
                            key = "기업정보더보기>",
                            stockName = "비상장",
                            categories = AssetMasterExtensions.trackingCategory(stockItem),
                        )
                        UnlistedStockNavigator.open(requireContext(), stockItem.shortCode)
                    }

                    else -> {
                        amplitudeTracker.track(
                            title = "더보기/상세보기_클릭",
                            label = "통합검색",
                            screenName = "종목탭_1개뷰",
                            key = "종목정보더보기>",
                            stockName = AssetMasterExtensions.trackingName(stockItem),
                            categories = AssetMasterExtensions.trackingCategory(stockItem)
                        )

                        startActivity(
                            when (stockItem) {
                                is StockMaster -> {
                                    // Korean stocks open the info tab by shortCode and US stocks
                                    // open it by code. Other countries and non-stock masters open
                                    // the plain detail screen by shortCode.
                                    when (stockItem.exchangeCountry()) {
                                        ExchangeCountry.KOREA ->
                                            DetailActivity.createInfoTabIntent(
                                                context = requireContext(),
                                                code = stockItem.shortCode,
                                                childTab = DetailInfoChildTab.Summary
                                            )

                                        ExchangeCountry.USA ->
                                            DetailActivity.createInfoTabIntent(
                                                context = requireContext(),
                                                code = stockItem.code,
                                                childTab = DetailInfoChildTab.Summary
                                            )

                                        else -> DetailActivity.createIntent(requireContext(), stockItem.shortCode)
                                    }
                                }

                                else -> DetailActivity.createIntent(requireContext(), stockItem.shortCode)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * List rows and the large single-stock item (onTotalBigItemClick) both go through openStock.
     * They differ only in the screen name that is tracked.
     */
    override fun onStockItemClick(item: SearchResultItem.StockItem) {
        openStock(
            screenName = "종목탭_리스트뷰",
            stock = item.master
        )
    }

    /**
     * Tracks the click before navigating. Unlisted stocks go to their own screen, and every other
     * asset opens the detail screen by shortCode.
     */
    private fun openStock(
        screenName: String,
        stock: AssetMaster
    ) {
        amplitudeTracker.track(
            title = "종목_클릭",
            label = "통합검색",
            screenName = screenName,
            key = AssetMasterExtensions.trackingName(stock),
            categories = AssetMasterExtensions.trackingCategory(stock),
        )

        if (stock is UnlistedStockMaster) {
            UnlistedStockNavigator.open(requireContext(), stock.shortCode)
            return
        } else {
            startActivity(DetailActivity.createIntent(requireContext(), stock.shortCode))
        }
    }

    override fun onTotalBigItemClick(item: SearchResultItem.StockItemTotalBig) {
        openStock(
            screenName = "종목탭_1개뷰",
            stock = item.master
        )
    }

    /**
     * Opens the favourite-group sheet for this single code with an empty callback. The call is the
     * same as for the large item except for the tracked screen name.
     */
    override fun onAddFavoriteClick(item: SearchResultItem.StockItem) {
        FavoriteGroupBottomSheetDialogFragment
            .newInstance(listOf(item.master.shortCode)) { }
            .show(childFragmentManager, "add")

        amplitudeTracker.trackClick(
            title = "관심종목추가_클릭",
            label = "통합검색",
            screenName = "종목탭_리스트뷰",
        )
    }

    override fun onAddFavoriteClick(item: SearchResultItem.StockItemTotalBig) {
        FavoriteGroupBottomSheetDialogFragment
            .newInstance(listOf(item.master.shortCode)) { }
            .show(childFragmentManager, "add")

        amplitudeTracker.trackClick(
            title = "관심종목추가_클릭",
            label = "통합검색",
            screenName = "종목탭_1개뷰",
        )
    }

    override fun onTargetTabClick(tab: SearchResultItem.ItemList.Item) {
        val item = tab.key
        // Tab keys that are not a SearchResultStockTarget are ignored, and no event is tracked for
        // them.
        if (item !is SearchResultStockTarget) return
        viewModel.selectTarget(item)
        amplitudeTracker.track(
            title = "그룹/탭_클릭",
            label = "통합검색",
            screenName = "종목탭_리스트뷰",
            key = item.name
        )
    }

    /**
     * A crypto asset's tick: kept as the view model's quote and ticker for its code, then applied to
     * the rows and chart of that code.
     */
    private fun onCrixTicker(ticker: Ticker) {
        // The quote is created and then has its price fields assigned from the ticker. The
        // previous close is taken from the ticker's referencePrice.
        val quote = RealtimeQuote(ticker.code, ticker.tradePrice, ticker.change, 0.0, System.currentTimeMillis(), 0L, null, 0L).apply {
            tradePrice = ticker.tradePrice
            changePrice = ticker.changePrice
            changeRate = ticker.changeRate
            prevClosingPrice = ticker.referencePrice
        }
        // Both maps are filled, keyed by code, before updateRealtimeTicker runs, so the update
        // reads this tick's values.
        viewModel.chartSettings[ticker.code] = quote
        viewModel.chartTargets[ticker.code] = ticker
        viewModel.updateRealtimeTicker(ticker.code)
    }

    private fun clearSearchResult() {
        // The empty message is hidden and the adapter list set to null. The next emission of
        // searchResultItems fills the list again.
        binding.emptyText.visibility = View.GONE
        adapter.submitList(null)
    }

    private fun handleViewedScreen() {
        // The previous tracking job is cancelled first, so only the job from the latest viewed
        // screen is kept.
        chartTrackingJob?.cancel()
        chartTrackingJob = lifecycleScope.launch {
        }
    }

    private fun cancelChartTracking() {
        chartTrackingJob?.cancel()
        // Setting the field to null leaves no reference to the cancelled job, and pending tracking
        // is then flushed.
        chartTrackingJob = null
        flushTracking()
    }

    companion object {

        fun newInstance(): IntegratedSearchStockFragment = IntegratedSearchStockFragment()

        /** The fragment's view binding, for the scroll helpers of this screen. */
        @JvmStatic
        internal fun binding(fragment: IntegratedSearchStockFragment): IntegratedSearchResultStockBinding = fragment.binding
    }
}
