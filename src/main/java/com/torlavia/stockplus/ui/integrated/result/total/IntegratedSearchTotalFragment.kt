/*
 * Shows the total tab of an integrated search as one RecyclerView and keeps its rows current with
 * realtime index, forex, stock, future and crypto prices. The rows come from the parent-scoped
 * IntegratedSearchTotalViewModel, whose uiState flow is submitted to the adapter. The index,
 * forex, stock and future handlers each copy that item list, replace the matching rows with new
 * immutable copies and write the list back into mutableUiState, so the adapter redraws from the
 * flow. The two crypto handlers hand the code to the view model's applyRealtimeQuote instead. A
 * keyword change from the activity-scoped IntegratedSearchViewModel clears the list and starts a
 * new search, and the code lists that search produces drive the realtime subscriptions. The stock
 * chart row loads only when scrolling stops with it on screen, and it draws live ticks only after
 * a first tick for its code has switched realtimeEnabled on.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.network.entities.search.ActionLogType
import android.view.View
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
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.integrated.result.viewholder.IntegratedSearchNewsFilterHeaderViewHolder
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.AmountFormatter
import o.AmplitudeTracker
import o.ContextProvider as AppContext
import common.AssetMaster as Asset
import o.AssetMasterExtensions as AssetExtensions
import common.AssetFinder
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment as BaseRealTimeSearchFragment
import common.CategoryMoreListener
import o.StockChartUpdater as ChartRealtimeUpdater
import common.ChartRetryListener
import com.torlavia.stockplus.core.database.asset.model.CrixMaster as CoinAsset
import common.CoinDetailNavigator
import common.StockPriceFormatter
import common.CrixEvent
import common.CrixRealtimeLifecycleSubscriber
import app.CrixSubscription
import o.RealTimeDelayCalculator as DelayCalculator
import common.DimensionUtils as DisplayUtils
import common.ForexPriceFormatter
import common.FragmentIntegratedSearchResultCommonBinding
import app.FutureMaster as FutureAsset
import common.GetDetailBoardIntentByAssetComponent
import common.IndexPriceFormatter
import common.Injected as InjectedField
import common.IntegratedSearchTotalAdapter
import o.KeyboardHelper as KeyboardUtils
import common.KeywordClickListener
import o.Logger
import o.MarketBadgeResolver
import common.NewsClickListener
import o.NumberFormatter as NumberFormats
import common.AssetPriceFormatter
import common.ScrollToTopListener
import common.SearchMoreClickListener
import common.ListDividerDecoration as SearchResultItemDecoration
import common.StockClickListener
import common.SummaryViewHolder
import o.TradingSessionLabels
import app.ZendeskManager as ZendeskUtils
import common.observeLiveData
import java.math.RoundingMode
import o.RealtimeQuote
import realtime.Ticker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The overridden hooks supply the layout, wire the views and observers, and take index, forex,
 * stock and future ticks; every tick handler edits the shared uiState list rather than the
 * adapter.
 */
class IntegratedSearchTotalFragment : o.HiltBaseRealTimeBindingFragment<FragmentIntegratedSearchResultCommonBinding>() {
    /**
     * Set up once at the start of initViews, before any view is wired.
     */
    @InjectedField
    lateinit var zendeskUtils: ZendeskUtils

    /**
     * Registered in initObservers to receive the recent-ticker and market-event flows, and given
     * the crypto code set whenever crixCodes changes.
     */
    @InjectedField
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    @InjectedField
    lateinit var assetFinder: AssetFinder

    @InjectedField
    lateinit var getDetailBoardIntentByAssetComponent: GetDetailBoardIntentByAssetComponent

    /**
     * Receives one event on each stock click from the result list.
     */
    @InjectedField
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Shared with the whole activity: it supplies the keyword, the selected tab and the search
     * events, and it takes tab, category, news and refresh requests from this tab.
     */
    private val searchViewModel: IntegratedSearchViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so its state outlives this fragment's view and is shared with
     * the parent's other children; requireParentFragment throws if this fragment is not nested in
     * another fragment.
     */
    private val totalViewModel: IntegratedSearchTotalViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    /** The tab's view model, under the name its click listeners reach it by. */
    internal val viewModel: IntegratedSearchTotalViewModel
        get() = totalViewModel

    /**
     * Built on first use, which must come after attach, because it reads totalViewModel. Each
     * listener forwards a row action to one of the two view models, hides the keyboard, or scrolls
     * the list back to the top.
     */
    internal val adapter: IntegratedSearchTotalAdapter by lazy {
        IntegratedSearchTotalAdapter(
            StockChartHandler { period -> totalViewModel.selectChartPeriod(period) },
            SearchMoreClickListener { tab -> searchViewModel.selectTab(tab) },
            StockClickListener(::onStockClick),
            NewsClickListener { news -> searchViewModel.onNewsClick(news) },
            KeywordClickListener { keyword -> searchViewModel.search(keyword, ActionLogType.AI_KEYWORD) },
            IntegratedSearchNewsFilterHeaderViewHolder.OnFilterClickListener { filter ->
                totalViewModel.selectNewsFilter(filter)
            },
            ChartRetryListener { totalViewModel.retryChart() },
            CategoryMoreListener { category -> searchViewModel.selectCategory(category) },
            SummaryViewHolder.Listener { KeyboardUtils.hideKeyboard(requireActivity()) },
            ScrollToTopListener { requireBinding().recyclerView.scrollToPosition(0) },
            totalViewModel.chartDataManager,
            totalViewModel,
            searchViewModel,
        )
    }
    /**
     * Returned by layoutId, so the base class inflates the shared search-result layout that holds
     * recyclerView, messageText and refreshButton.
     */
    private val layoutRes = R.layout.fragment_integrated_search_result_common

    /**
     * Holds the running keyword search, so that a newer keyword can cancel it before starting its
     * own.
     */
    private var searchJob: Job? = null
    /**
     * Holds the pending chart check from setChart; it is cancelled on every new check and whenever
     * scrolling starts.
     */
    private var chartJob: Job? = null
    /**
     * Throttles the refresh-button check in onScrolled: a new check starts only when the previous
     * one, including its 250 ms delay, has finished.
     */
    private var scrollJob: Job? = null

    override fun layoutId(): Int {
        return layoutRes
    }

    override fun initViews() {
        // Runs before the list is built, on every call to initViews.
        zendeskUtils.setup()

        val binding = requireBinding()
        binding.recyclerView.run {
            // Rows only change content through submitted lists, so the RecyclerView's own size
            // never depends on its items.
            setHasFixedSize(true)
            // With no animator, rows that are replaced on every realtime tick are redrawn in
            // place, without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@IntegratedSearchTotalFragment.adapter

            // The first lambda sets the gaps below rows by adapter view type, and the second picks
            // the gap and divider colours for each position.
            addItemDecoration(
                SearchResultItemDecoration({ rect, _, position ->
                    val viewType = this@IntegratedSearchTotalFragment.adapter.getItemViewType(position)
                    // Position 0 gets extra space on top. The one exception is view type 35, which
                    // gets no top gap and a 10 dp bottom gap instead; 35 is in none of the lists
                    // below, so that bottom gap is kept.
                    if (position == 0) {
                        if (viewType == 35) {
                            rect.top = DisplayUtils.dpToPx(0f)
                            rect.bottom = DisplayUtils.dpToPx(10f)
                        } else {
                            rect.top = DisplayUtils.dpToPx(10f)
                        }
                    }

                    when (viewType) {
                        // These types get a 1 dp gap below them, which overrides the bottom gap
                        // set for position 0.
                        21, 32, 41, 50, 53, 60, 61, 71, 72, 105, 106, 110 -> {
                            rect.bottom = DisplayUtils.dpToPx(1f)
                        }

                        // These types get a 10 dp gap below them, except when they are the last
                        // item of the list, which gets none.
                        22, 34, 42, 54, 62, 73, 108, 109, 112 -> {
                            rect.bottom =
                                if (position != this@IntegratedSearchTotalFragment.adapter.itemCount - 1) {
                                    DisplayUtils.dpToPx(10f)
                                } else 0
                        }

                        // the gap depends on the next item
                        101, 107, 113 -> {
                            // Example: a 107 row followed by a 105 row gets no gap, while one
                            // followed by any type outside 101, 105, 110 and 113 gets 1 dp. A 101,
                            // 107 or 113 row at the end of the list also gets 1 dp.
                            val nextPosition = position + 1
                            rect.bottom =
                                if (nextPosition < this@IntegratedSearchTotalFragment.adapter.itemCount) {
                                    val nextViewType =
                                        this@IntegratedSearchTotalFragment.adapter.getItemViewType(nextPosition)
                                    if (nextViewType != 101 && nextViewType != 105 && nextViewType != 110 &&
                                        nextViewType != 113
                                    ) {
                                        DisplayUtils.dpToPx(1f)
                                    } else 0
                                } else {
                                    DisplayUtils.dpToPx(1f)
                                }
                        }
                    }
                }, { colors, position ->
                    val viewType = this@IntegratedSearchTotalFragment.adapter.getItemViewType(position)
                    // The gap background is the same ground colour for every row; only the line
                    // colour depends on the view type.
                    colors.backgroundColor = ContextCompat.getColor(requireContext(), R.color.bg_ground)
                    // Types 22, 34, 42, 54, 62, 73, 108, 109 and 112 draw their line in the ground
                    // colour, so no line shows. Types 53, 60 and 71 use the normal line colour,
                    // and every other type uses the light one.
                    colors.lineColor = when (viewType) {
                        22, 34, 42 -> {
                            ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        }

                        60 -> {
                            ContextCompat.getColor(requireContext(), R.color.line_normal)
                        }

                        62 -> {
                            ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        }

                        71 -> {
                            ContextCompat.getColor(requireContext(), R.color.line_normal)
                        }

                        73, 112 -> {
                            ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        }

                        53 -> {
                            ContextCompat.getColor(requireContext(), R.color.line_normal)
                        }

                        54, 108, 109 -> {
                            ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        }

                        else -> {
                            ContextCompat.getColor(requireContext(), R.color.line_light)
                        }
                    }
                })
            )

            // Scrolling cancels any pending chart load and hides the keyboard; settling back to
            // idle checks again whether the chart row is visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setChart()
                    } else {
                        cancelChart()
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }

                // RecyclerView also calls onScrolled with dy 0 after a layout pass without user
                // scrolling, so the chart check runs when the list is first laid out or replaced.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy == 0) {
                        setChart()
                    }

                    // The check runs at most once per 250 ms, because the job stays active through
                    // its delay and no new job starts while it is active.
                    if (scrollJob?.isActive != true) {
                        scrollJob = lifecycleScope.launch {
                            val lastCompletelyItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager)
                                    .findLastCompletelyVisibleItemPosition()
                            // Example: with 20 items and the last fully visible position at 12, 20
                            // != 13, so the button shows. It hides only when position 19, the
                            // final item, is fully visible. It also shows when no item is fully
                            // visible, because the position is then negative.
                            val isLast = lastCompletelyItemPosition < 0 ||
                                    recyclerView.adapter?.itemCount != lastCompletelyItemPosition + 1

                            binding.refreshButton.isVisible = isLast
                            delay(250)
                        }
                    }
                }
            })
        }

        binding.run {
            messageText.setOnClickListener {
                KeyboardUtils.hideKeyboard(requireActivity())
            }
            // Asks the shared view model to refresh and jumps back to the top of the list.
            refreshButton.setOnClickListener {
                searchViewModel.refresh()
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun initObservers() {
        // The two collectors are started from the registration callback, and each restarts its
        // collection whenever the fragment's lifecycle comes back to CREATED.
        crixRealtimeLifecycleSubscriber.register(viewLifecycleOwner) { subscriber ->
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.recentCrixFlow.collect {
                        onRecentCrixDataReceive(it)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.crixEventFlow.collect {
                        onCrixEventDataReceive(it)
                    }
                }
            }
        }

        val integratedSearchViewModel = searchViewModel

        // 키워드 change
        observeLiveData(integratedSearchViewModel.keyword) { keyword ->
            Logger.d("current keyword ==> $keyword")
            // An empty keyword leaves the current results and the running search untouched.
            if (keyword.isEmpty()) return@observeLiveData

            // The old rows are cleared and the old search is cancelled before the new one starts,
            // so results from two keywords never mix.
            clearTotalCategory()
            searchJob?.cancel()
            // launchWhenResumed suspends the search while the fragment is not resumed and
            // continues it once the fragment is resumed again.
            searchJob = lifecycleScope.launchWhenResumed {
                search(keyword)
            }
        }
        // currentTab change
        observeLiveData(integratedSearchViewModel.selectedTab) {
            // Choosing this tab again always starts it from the top of the list.
            if (it == IntegratedSearchResultFragment.Tabs.TOTAL) {
                requireBinding().recyclerView.scrollToPosition(0)
            }
        }
        // integratedViewModelEvent
        lifecycleScope.launch {
            // Only the read-news and read-disclosure events change this tab;
            // onIntegratedSearchEvent ignores every other event.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                integratedSearchViewModel.events.collect {
                    onIntegratedSearchEvent(it)
                }
            }
        }

        val viewModel = totalViewModel
        // total state
        lifecycleScope.launch {
            // This is the only path from state to screen: each handler below publishes by updating
            // mutableUiState, and that update arrives here.
            viewModel.uiState.collect { state ->
                adapter.submitList(state.items)
            }
        }
        // Stock, index, forex and future codes all go through subscribeAll, while crypto codes use
        // the separate crypto subscriber below.
        observeLiveData(viewModel.stockCodes) { codes ->
            subscribeAll(codes.toList())
        }
        observeLiveData(viewModel.indexCodes) { codes ->
            subscribeAll(codes.toList())
        }
        observeLiveData(viewModel.forexCodes) { codes ->
            subscribeAll(codes.toList())
        }
        // Each change subscribes the same code set to both the recent-ticker and the market-event
        // command, which feed the two flows collected above.
        observeLiveData(viewModel.crixCodes) { codes ->
            crixRealtimeLifecycleSubscriber.subscribe(
                viewLifecycleOwner,
                listOf(
                    CrixSubscription(CrixCommandType.recentCrix, codes.toSet()),
                    CrixSubscription(CrixCommandType.crixEvent, codes.toSet()),
                ),
                false
            )
        }
        observeLiveData(viewModel.futureCodes) { codes ->
            subscribeAll(
                codes.toList(),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The view model is told about the resume first, before the chart row is reset.
        totalViewModel.onScreenResumed()
        val viewModel = totalViewModel

        // reset the chart item
        val items = viewModel.mutableUiState.value.items.toMutableList()
        // The row of view type 101 is taken to be the StockChartItem; the cast fails if another
        // item type ever uses 101. Turning realtimeEnabled off means the next tick for its code
        // only switches it back on, and the tick after that starts drawing.
        val index = items.indexOfFirst { it.viewType == 101 }
        if (index >= 0) {
            items[index] = (items[index] as SearchResultItem.StockChartItem).copy(
                realtimeEnabled = false,
            )
            viewModel.mutableUiState.update { it.copy(items = items) }
        }

        // A visible message means the last load ended in a message rather than results, so coming
        // back retries the search through the shared view model.
        if (requireBinding().messageText.visibility == View.VISIBLE) {
            searchViewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after the base class has released the view.
        flushTracking()
    }

    /**
     * Hides the message and clears the adapter directly; uiState itself is not cleared here.
     */
    private fun clearTotalCategory() {
        requireBinding().messageText.isVisible = false
        adapter.submitList(null)
    }

    /**
     * The shared view model is refreshed first, and then this tab's view model searches the
     * keyword.
     */
    internal fun search(keyword: String) {
        searchViewModel.refresh()
        totalViewModel.search(keyword)
    }

    /**
     * The click is tracked first. Crypto assets then open their own detail screen and return
     * early; every other asset opens DetailActivity by its asset key.
     */
    private fun onStockClick(keyword: String, asset: Asset) {
        amplitudeTracker.track(
            "종목_클릭",
            "통합검색",
            keyword,
            AssetExtensions.trackingName(asset),
            assetType = AssetExtensions.trackingType(asset),
        )
        if (asset is CoinAsset) {
            CoinDetailNavigator.open(requireContext(), asset.assetKey())
            return
        }
        startActivity(DetailActivity.createIntent(requireContext(), asset.assetKey()))
    }

    /**
     * A crypto asset's tick: kept as the view model's quote and ticker for its code, then drawn onto
     * the rows and chart of that code.
     */
    /**
     * A crypto market-event update (caution, warning): the rows of that coin are drawn again from
     * its last quote, as the favourite lists do.
     */
    private fun onCrixEventDataReceive(event: CrixEvent) {
        // Only the code is passed on, so the view model redraws from the quote it already holds
        // for that code.
        totalViewModel.applyRealtimeQuote(event.code)
    }

    /**
     * The quote and ticker are stored under the ticker's code first, because applyRealtimeQuote
     * reads them back from the view model's maps.
     */
    private fun onRecentCrixDataReceive(ticker: Ticker) {
        val viewModel = totalViewModel
        // The constructor takes the trade price and change; apply then sets the price again along
        // with the change price, change rate and previous close, the last taken from the ticker's
        // reference price.
        viewModel.realtimeQuotes[ticker.code] =
            RealtimeQuote(ticker.code, ticker.tradePrice, ticker.change, 0.0, System.currentTimeMillis(), 0L, null, 0L).apply {
                tradePrice = ticker.tradePrice
                changePrice = ticker.changePrice
                changeRate = ticker.changeRate
                prevClosingPrice = ticker.referencePrice
            }
        viewModel.tickerInfos[ticker.code] = ticker
        viewModel.applyRealtimeQuote(ticker.code)
    }

    private fun onIntegratedSearchEvent(event: IntegratedSearchViewModel.SearchEvent) {
        // Only the first news row with the event's id is replaced, with its refreshed copy; if no
        // row matches, the state is not touched.
        if (event is IntegratedSearchViewModel.SearchEvent.ReadNews) {
            val viewModel = totalViewModel
            val newsId = event.id
            val items = viewModel.mutableUiState.value.items.toMutableList()
            val index = items.indexOfFirst {
                it is SearchResultItem.NewsItem && it.news.id == newsId
            }
            if (index != -1) {
                val newsItem = items[index] as? SearchResultItem.NewsItem
                if (newsItem != null) {
                    items[index] = newsItem.refreshed()
                    viewModel.mutableUiState.update { it.copy(items = items) }
                }
            }
            return
        }
        // Disclosure rows are matched by the id of the item they wrap and refreshed in the same
        // way as news rows.
        if (event is IntegratedSearchViewModel.SearchEvent.ReadDisclosure) {
            val viewModel = totalViewModel
            val articleId = event.id
            val items = viewModel.mutableUiState.value.items.toMutableList()
            val index = items.indexOfFirst {
                it is SearchResultItem.DisclosureItem && it.item.id == articleId
            }
            if (index != -1) {
                val articleItem = items[index] as? SearchResultItem.DisclosureItem
                if (articleItem != null) {
                    items[index] = articleItem.refreshed()
                    viewModel.mutableUiState.update { it.copy(items = items) }
                }
            }
        }
    }

    /**
     * Any earlier check is cancelled, so only the latest visible range decides whether to load.
     * The chart's index in uiState is compared with adapter positions, which holds only while the
     * adapter shows that same list.
     */
    private fun setChart() {
        chartJob?.cancel()
        chartJob = lifecycleScope.launch {
            val layoutManager =
                requireBinding().recyclerView.layoutManager as? LinearLayoutManager ?: return@launch
            val chartIndex = totalViewModel.mutableUiState.value.items
                .indexOfFirst { it is SearchResultItem.StockChartItem }
            // Example: with the chart at index 3 and items 0 to 5 visible, loadChart runs. With
            // the chart at index 8, nothing happens until it is scrolled into view.
            if (chartIndex >= 0 &&
                chartIndex in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
            ) {
                totalViewModel.loadChart()
            }
        }
    }

    /**
     * Clearing the job as well as cancelling it means the next setChart starts from a clean state.
     */
    private fun cancelChart() {
        chartJob?.cancel()
        chartJob = null
        flushTracking()
    }

    /**
     * Ticks that arrive while a search or a page load is running are dropped, so they cannot write
     * into a list that is about to be replaced.
     */
    override fun onIndexData(data: IndexData) {
        val viewModel = totalViewModel
        if (viewModel.searchJob?.isActive == true || viewModel.pagingJob?.isActive == true) return

        val updatedList = viewModel.mutableUiState.value.items.toMutableList()

        if (updatedList.isEmpty()) return

        // The index formatter is used for both small and big rows of the matching code.
        val formatter: AssetPriceFormatter = IndexPriceFormatter
        val items = updatedList
            .withIndex()
            .filter {
                (it.value is SearchResultItem.StockItem && (it.value as SearchResultItem.StockItem).master.code == data.code) ||
                        (it.value is SearchResultItem.StockItemTotalBig && (it.value as SearchResultItem.StockItemTotalBig).master.code == data.code)
            }

        for (item in items) {
            if (updatedList[item.index] is SearchResultItem.StockItem) {
                val stockItem = updatedList[item.index] as SearchResultItem.StockItem

                // The rate is a fraction: 0.0123 becomes 1.23, which is passed to
                // NumberFormats.format with 2 and given a trailing %.
                updatedList[item.index] = stockItem.copy(
                    price = formatter.format(data.tradePrice, false),
                    change = data.change,
                    changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                    changePrice = formatter.format(data.changePrice, false),
                )
            } else if (updatedList[item.index] is SearchResultItem.StockItemTotalBig) {
                // While a detail load runs, this returns from the whole handler, so nothing from
                // this tick is published, not even the rows already edited above.
                if (viewModel.detailJob?.isActive == true) return

                val stockItemBig = updatedList[item.index] as SearchResultItem.StockItemTotalBig

                updatedList[item.index] = stockItemBig.copy(
                    price = formatter.format(data.tradePrice, false),
                    change = data.change,
                    changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                    changePrice = formatter.format(data.changePrice, false),
                    tradingStatus = TradingSessionLabels.forIndex(data, false),
                )
            }
        }

        // Only the first chart row is considered, and its code must match the tick.
        val chartEntry = updatedList.withIndex().firstOrNull { it.value is SearchResultItem.StockChartItem }
        if (chartEntry != null) {
            val chartItem = chartEntry.value as SearchResultItem.StockChartItem
            if (chartItem.master.code == data.code) {
                // The first matching tick only switches realtime on. Later ticks draw only when a
                // chart period is selected and the index is in continuous trading; otherwise the
                // row is left as it was.
                if (chartItem.realtimeEnabled) {
                    val searchResultStockChartPeriod = viewModel.chartPeriod
                    if (searchResultStockChartPeriod != null && data.regularHoursStatus == RegularHoursStatus.CONTINUOUS) {
                        updatedList[chartEntry.index] =
                            IntegratedSearchTotalViewModel.withChartVisible(chartItem)
                        ChartRealtimeUpdater.updateIndex(
                            viewModel.chartDataManager,
                            searchResultStockChartPeriod,
                            data
                        )
                    }
                } else {
                    updatedList[chartEntry.index] = chartItem.copy(realtimeEnabled = true)
                }
            }
        }

        viewModel.mutableUiState.update { it.copy(items = updatedList) }
    }

    /**
     * Works like onIndexData with the forex formatter, but a running detail load never stops big
     * rows, and the big rows get no trading-status label.
     */
    override fun onForexData(data: ForexData) {
        val viewModel = totalViewModel
        if (viewModel.searchJob?.isActive == true || viewModel.pagingJob?.isActive == true) return

        val updatedList = viewModel.mutableUiState.value.items.toMutableList()

        if (updatedList.isEmpty()) return

        val formatter: AssetPriceFormatter = ForexPriceFormatter
        val items = updatedList
            .withIndex()
            .filter {
                (it.value is SearchResultItem.StockItem && (it.value as SearchResultItem.StockItem).master.code == data.code) ||
                        (it.value is SearchResultItem.StockItemTotalBig && (it.value as SearchResultItem.StockItemTotalBig).master.code == data.code)
            }

        for (item in items) {
            if (updatedList[item.index] is SearchResultItem.StockItem) {
                val stockItem = updatedList[item.index] as SearchResultItem.StockItem

                updatedList[item.index] = stockItem.copy(
                    price = formatter.format(data.tradePrice, false),
                    change = data.change,
                    changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                    changePrice = formatter.format(data.changePrice, false),
                )
            } else if (updatedList[item.index] is SearchResultItem.StockItemTotalBig) {
                val stockItemBig = updatedList[item.index] as SearchResultItem.StockItemTotalBig

                updatedList[item.index] = stockItemBig.copy(
                    price = formatter.format(data.tradePrice, false),
                    change = data.change,
                    changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                    changePrice = formatter.format(data.changePrice, false),
                )
            }
        }

        // Every chart row with a matching code is handled. Unlike the index and stock paths,
        // drawing needs no selected chart period and no trading-status check.
        val chartEntries = updatedList.withIndex().filter { it.value is SearchResultItem.StockChartItem }
        for (chartEntry in chartEntries) {
            val chartItem = chartEntry.value as SearchResultItem.StockChartItem
            if (chartItem.master.code == data.code) {
                if (chartItem.realtimeEnabled) {
                    updatedList[chartEntry.index] =
                        IntegratedSearchTotalViewModel.withChartVisible(chartItem)
                    ChartRealtimeUpdater.updateForex(viewModel.chartDataManager, data)
                } else {
                    updatedList[chartEntry.index] = chartItem.copy(realtimeEnabled = true)
                }
            }
        }

        viewModel.mutableUiState.update { it.copy(items = updatedList) }
    }

    /**
     * Besides the small and big rows, this also updates investment rows, the chart row and the
     * rows inside stock sections.
     */
    override fun onRecentStockData(data: RecentStockData) {
        val viewModel = totalViewModel
        if (viewModel.searchJob?.isActive == true || viewModel.pagingJob?.isActive == true) return

        val updatedList = viewModel.mutableUiState.value.items.toMutableList()

        if (updatedList.isEmpty()) return

        val quantity = viewModel.quantity
        // With a held quantity, each investment row for this code shows price times quantity,
        // truncated toward zero by toLong. Example: a price of 71500 and a quantity of 3 gives
        // 214500 to format.
        if (quantity != null) {
            val investmentItems = updatedList
                .withIndex()
                .filter { it.value is SearchResultItem.InvestmentItem }
            for (item in investmentItems) {
                val investmentItem = item.value as SearchResultItem.InvestmentItem
                if (data.code == investmentItem.master.code) {
                    updatedList[item.index] = (updatedList[item.index] as SearchResultItem.InvestmentItem)
                        .withAmount(AmountFormatter.format((data.tradePrice * quantity).toLong()))
                }
            }
        }

        val items = updatedList
            .withIndex()
            .filter {
                (it.value is SearchResultItem.StockItem && (it.value as SearchResultItem.StockItem).master.code == data.code) ||
                        (it.value is SearchResultItem.StockItemTotalBig && (it.value as SearchResultItem.StockItemTotalBig).master.code == data.code)
            }

        for (item in items) {
            if (updatedList[item.index] is SearchResultItem.StockItem) {
                val stockItem = updatedList[item.index] as SearchResultItem.StockItem
                // The price formatter is chosen per row from the asset's country.
                val country = AssetExtensions.countryOf(stockItem.master)
                val formatter: AssetPriceFormatter = StockPriceFormatter(country)

                // Only snapshot ticks set the delay label. Other ticks copy the row without a
                // label argument, so it keeps its current label.
                if (data.isSnapshot) {
                    val difference = DelayCalculator.delayMinutes(data, country)

                    updatedList[item.index] = stockItem.copy(
                        price = formatter.format(data.tradePrice, false),
                        change = data.change,
                        changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                        changePrice = formatter.format(data.changePrice, false),
                        hasMarketBadge = MarketBadgeResolver.resolve(stockItem.master, data),
                        label = if (difference >= 0) {
                            // A delay of 0 shows the real-time label in the brand colour, and a
                            // positive delay shows the minutes; for 15 the text is "15분 지연". A
                            // negative delay gives an empty ChartLabel.
                            if (difference == 0) {
                                SearchResultItem.ChartLabel("실시간", R.color.brand)
                            } else {
                                SearchResultItem.ChartLabel("${difference}분 지연")
                            }
                        } else {
                            SearchResultItem.ChartLabel()
                        },
                    )
                } else {
                    updatedList[item.index] = stockItem.copy(
                        price = formatter.format(data.tradePrice, false),
                        change = data.change,
                        changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                        changePrice = formatter.format(data.changePrice, false),
                        hasMarketBadge = MarketBadgeResolver.resolve(stockItem.master, data),
                    )
                }
            } else if (updatedList[item.index] is SearchResultItem.StockItemTotalBig) {
                // As in onIndexData, a running detail load ends the whole handler here, and
                // nothing from this tick is published.
                if (viewModel.detailJob?.isActive == true) return

                val stockItemBig = updatedList[item.index] as SearchResultItem.StockItemTotalBig
                val country = AssetExtensions.countryOf(stockItemBig.master)
                val formatter: AssetPriceFormatter = StockPriceFormatter(country)

                // Big rows follow the same label rules as small rows and also get a trading-status
                // label from the tick and the country.
                if (data.isSnapshot) {
                    val difference = DelayCalculator.delayMinutes(data, country)

                    updatedList[item.index] = stockItemBig.copy(
                        price = formatter.format(data.tradePrice, false),
                        change = data.change,
                        changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                        changePrice = formatter.format(data.changePrice, false),
                        hasMarketBadge = MarketBadgeResolver.resolve(stockItemBig.master, data),
                        tradingStatus = TradingSessionLabels.forStock(data, country),
                        label = if (difference >= 0) {
                            if (difference == 0) {
                                SearchResultItem.ChartLabel("실시간", R.color.brand)
                            } else {
                                SearchResultItem.ChartLabel("${difference}분 지연")
                            }
                        } else {
                            SearchResultItem.ChartLabel()
                        },
                    )
                } else {
                    updatedList[item.index] = stockItemBig.copy(
                        price = formatter.format(data.tradePrice, false),
                        change = data.change,
                        changeRate = "${NumberFormats.format(data.changeRate * 100.0, 2)}%",
                        changePrice = formatter.format(data.changePrice, false),
                        hasMarketBadge = MarketBadgeResolver.resolve(stockItemBig.master, data),
                        tradingStatus = TradingSessionLabels.forStock(data, country),
                    )
                }
            }
        }

        val chartEntry = updatedList.withIndex().firstOrNull { it.value is SearchResultItem.StockChartItem }
        if (chartEntry != null) {
            val chartItem = chartEntry.value as SearchResultItem.StockChartItem
            if (chartItem.master.code == data.code) {
                // The first matching tick only switches realtime on. Drawing also needs a selected
                // chart period.
                if (chartItem.realtimeEnabled) {
                    val searchResultStockChartPeriod = viewModel.chartPeriod
                    if (searchResultStockChartPeriod != null) {
                        // A trading-suspended stock with a period of type 11 shows a message
                        // naming that period instead of the chart. If AppContext.get() returns
                        // null, the message is empty.
                        if (ChartRealtimeUpdater.isTradingSuspended(chartItem.master) &&
                            searchResultStockChartPeriod.type == 11
                        ) {
                            val displayName = searchResultStockChartPeriod.displayName
                            val chartTradingSuspendedMessage = AppContext.get()?.getString(
                                R.string.integrated_search_empty_chart_trading_suspended,
                                displayName
                            ) ?: ""
                            updatedList[chartEntry.index] =
                                IntegratedSearchTotalViewModel.withStockChartMessage(
                                    chartItem,
                                    chartTradingSuspendedMessage
                                )
                        } else if (data.gBoard == GBoard.REGULAR_HOURS ||
                            (AssetExtensions.countryOf(chartItem.master) == ExchangeCountry.USA &&
                                    data.regularHoursStatus == RegularHoursStatus.CONTINUOUS)
                        ) {
                            updatedList[chartEntry.index] =
                                IntegratedSearchTotalViewModel.withChartVisible(chartItem)
                            ChartRealtimeUpdater.updateStock(
                                viewModel.chartDataManager,
                                searchResultStockChartPeriod,
                                data
                            )
                        }
                    }
                } else {
                    updatedList[chartEntry.index] = chartItem.copy(realtimeEnabled = true)
                }
            }
        }

        // Stock sections hold their own rows, so those rows are updated inside the section and the
        // section is replaced with a copy.
        val groupEntries = updatedList.withIndex().filter { it.value is SearchResultItem.StockSection }
        for (groupEntry in groupEntries) {
            val groupItems = (updatedList[groupEntry.index] as SearchResultItem.StockSection)
                .stocks.toMutableList()

            // Every entry of a section is cast to StockItem, so a section holding any other item
            // type throws here.
            groupItems.forEachIndexed { index, groupItem ->
                val stockItem = groupItem as SearchResultItem.StockItem
                if (stockItem.master.code == data.code) {
                    val formatter: AssetPriceFormatter =
                        StockPriceFormatter(AssetExtensions.countryOf(stockItem.master))
                    // Unlike the rows above, the rate here goes through the country formatter's
                    // formatDouble with HALF_UP rounding, and the label is never touched.
                    groupItems[index] = stockItem.copy(
                        price = formatter.format(data.tradePrice, false),
                        change = data.change,
                        changeRate = "${
                            formatter.formatDouble(data.changeRate * 100.0, 2, RoundingMode.HALF_UP)
                        }%",
                        changePrice = formatter.format(data.changePrice, false),
                        hasMarketBadge = MarketBadgeResolver.resolve(stockItem.master, data),
                    )
                }
            }

            updatedList[groupEntry.index] =
                (updatedList[groupEntry.index] as SearchResultItem.StockSection).copy(stocks = groupItems)
        }

        viewModel.mutableUiState.update { it.copy(items = updatedList) }
    }

    /**
     * Only rows and charts whose master is a future are matched, so a stock or index row that
     * shares the code is never changed here.
     */
    override fun onFutureData(data: FutureData) {
        val viewModel = totalViewModel
        if (viewModel.searchJob?.isActive == true || viewModel.pagingJob?.isActive == true) return

        val updatedList = viewModel.mutableUiState.value.items.toMutableList()

        if (updatedList.isEmpty()) return

        val items = updatedList
            .withIndex()
            .filter {
                (it.value is SearchResultItem.StockItem && (it.value as SearchResultItem.StockItem).master is FutureAsset && (it.value as SearchResultItem.StockItem).master.code == data.code) ||
                        (it.value is SearchResultItem.StockItemTotalBig && (it.value as SearchResultItem.StockItemTotalBig).master is FutureAsset && (it.value as SearchResultItem.StockItemTotalBig).master.code == data.code)
            }

        for (item in items) {
            if (updatedList[item.index] is SearchResultItem.StockItem) {
                val stockItem = updatedList[item.index] as SearchResultItem.StockItem
                // The formatter is built from the future's own master, so each contract formats
                // its prices in its own way.
                val finder = AssetPriceFormatter.from(stockItem.master as FutureAsset)

                updatedList[item.index] = stockItem.copy(
                    price = finder.format(data.tradePrice, false),
                    change = data.change,
                    changePrice = finder.format(data.changePrice, false),
                    changeRate = "${
                        finder.formatDouble(
                            data.changeRate * 100.0,
                            2,
                            RoundingMode.HALF_UP
                        )
                    }%",
                )
            } else if (updatedList[item.index] is SearchResultItem.StockItemTotalBig) {
                val stockItemBig = updatedList[item.index] as SearchResultItem.StockItemTotalBig
                val finder = AssetPriceFormatter.from(stockItemBig.master as FutureAsset)

                updatedList[item.index] = stockItemBig.copy(
                    price = finder.format(data.tradePrice, false),
                    change = data.change,
                    changePrice = finder.format(data.changePrice, false),
                    changeRate = "${
                        finder.formatDouble(
                            data.changeRate * 100.0,
                            2,
                            RoundingMode.HALF_UP
                        )
                    }%",
                )
            }
        }

        val chartEntry = updatedList.withIndex().firstOrNull { it.value is SearchResultItem.StockChartItem }
        if (chartEntry != null) {
            val chartItem = chartEntry.value as SearchResultItem.StockChartItem
            // The same first-tick rule applies: the first matching tick turns realtime on, and
            // later ticks draw only when a chart period is selected.
            if (chartItem.master is FutureAsset && chartItem.master.code == data.code) {
                if (chartItem.realtimeEnabled) {
                    val searchResultStockChartPeriod = viewModel.chartPeriod
                    if (searchResultStockChartPeriod != null) {
                        updatedList[chartEntry.index] =
                            IntegratedSearchTotalViewModel.withChartVisible(chartItem)
                        ChartRealtimeUpdater.updateFuture(
                            viewModel.chartDataManager,
                            searchResultStockChartPeriod,
                            data,
                            chartItem.master as FutureAsset
                        )
                    }
                } else {
                    updatedList[chartEntry.index] = chartItem.copy(realtimeEnabled = true)
                }
            }
        }

        viewModel.mutableUiState.update { it.copy(items = updatedList) }
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets all of its state from the two view models.
         */
        fun newInstance() = IntegratedSearchTotalFragment()
    }
}
