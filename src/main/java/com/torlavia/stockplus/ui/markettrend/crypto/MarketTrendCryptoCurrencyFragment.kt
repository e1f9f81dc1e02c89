/*
 * Shows the market trend crypto tab as one RecyclerView list fed by
 * MarketTrendCryptoCurrencyViewModel's uiState, and pushes realtime quotes, converted through the
 * current QuoteCurrency, into the adapter's prices. Adapter callbacks come back through the
 * Listener methods. A currency tab click switches the ticker and reloads the ranking, a sort click
 * cycles the sort state, and a display click rebuilds the list in place. Scroll listeners drive
 * the sticky header, loading more at the list end, the parent's slide animation and
 * once-per-section impression tracking. The ViewModel's loadJob is shared state: ticker and sort
 * changes are ignored while it is active.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.android.stock.model.CryptoSortType
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.AmplitudeTracker
import common.AnalyticsLogger
import common.AssetFinder
import common.BaseBindingFragment as BaseFragment
import common.CrixRealtimeLifecycleSubscriber
import common.FragmentMarketTrendCryptoCurrencyBinding
import common.ImpressionScrollListener
import common.Injected as Inject
import o.MarketTrendCryptoAdapter as MarketTrendCryptoCurrencyAdapter
import common.PerfManager
import common.QuoteCurrency
import o.SpacingItemDecoration as SectionItemDecoration
import common.ServiceStatusRepository
import o.StickyHeaderAdapter
import common.observe
import common.MaintenanceDialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The adapter gets this fragment as its Listener, so every click in the list lands in the override
 * methods below.
 */
class MarketTrendCryptoCurrencyFragment :
    o.HiltBaseBindingFragment<FragmentMarketTrendCryptoCurrencyBinding>(),
    MarketTrendCryptoCurrencyAdapter.Listener {

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var perfManager: PerfManager

    @Inject
    lateinit var assetFinder: AssetFinder

    @Inject
    lateinit var serviceStatusRepository: ServiceStatusRepository

    @Inject
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    /**
     * The owner is the parent fragment, so this ViewModel is the instance held in the parent's
     * store, not one of this fragment's own.
     */
    private val marketTrendViewModel: MarketTrendViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    internal val viewModel: MarketTrendCryptoCurrencyViewModel by viewModels()

    /**
     * Scoped to the activity; only its tabEvent flow is read here.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy so the adapter can receive this fragment as its listener the first time the list needs
     * it.
     */
    private val mainContentListAdapter by lazy {
        MarketTrendCryptoCurrencyAdapter(this)
    }

    /**
     * Set in initView before any scroll listener is added; checkScrollEnd reads it on every
     * scroll.
     */
    private lateinit var mainContentListLayoutManager: LinearLayoutManager

    /**
     * Reports each list item it sees to trackImpression, with its work tied to the fragment's
     * lifecycleScope.
     */
    private val breadCrumbListAdapter by lazy {
        ImpressionScrollListener<MarketTrendCryptoCurrencyListItem>(
            mainContentListAdapter,
            resourceScope = lifecycleScope,
            onImpression = { trackImpression(it) }
        )
    }

    /** 선택된 ticker 로 만든 기준 통화 */
    private var quoteCurrency: QuoteCurrency? = null

    /**
     * Cleared only after the first non-empty list is applied, so the forced scroll to the top
     * happens once per fragment instance.
     */
    private var isFirstLoad: Boolean = true

    /**
     * The running adapter price update; updatePrice starts no new one while it is active, and a
     * ticker change cancels it.
     */
    private var priceJob: Job? = null

    /**
     * Overwritten by every realtime update, even one that starts no job, so the next job that does
     * start reads the newest value.
     */
    private var latestPrice: Double? = null

    /**
     * Only one list-end check runs at a time, unless it is forced.
     */
    private var scrollJob: Job? = null

    // 이미 스크롤 이벤트를 보낸 구간
    private val trackedSections = mutableSetOf<String>()

    override val layoutId: Int get() = R.layout.fragment_market_trend_crypto_currency

    /**
     * Shorthand for every view access below.
     */
    private fun binding() = requireBinding()

    override fun initView() {
        mainContentListLayoutManager = LinearLayoutManager(requireContext())
        binding().recyclerView.apply {
            // Without an item animator, diffs and price updates are redrawn with no change
            // animations.
            itemAnimator = null

            layoutManager = mainContentListLayoutManager
            adapter = mainContentListAdapter

            addItemDecoration(SectionItemDecoration())
            // Keeps a copy of the header shown in headerContainer as the list scrolls under it.
            addOnScrollListener(
                StickyHeaderAdapter.ScrollListener(
                    parentView = binding().headerContainer,
                    recyclerViewLayoutManager = mainContentListLayoutManager,
                    mainContentListAdapter
                )
            )
            // Every scroll event checks whether the last row is visible; checkScrollEnd skips the
            // check while an earlier one is still running.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    checkScrollEnd(false)
                }
            })
            addOnScrollListener(breadCrumbListAdapter)
            // Scrolling down (dy > 0) sends true and scrolling up sends false; dy == 0 sends
            // nothing. Each emit is launched in the parent ViewModel's scope.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        val vm = marketTrendViewModel
                        vm.viewModelScope.launch {
                            vm.emitSlideAnimation(true)
                        }
                    } else if (dy < 0) {
                        val vm = marketTrendViewModel
                        vm.viewModelScope.launch {
                            vm.emitSlideAnimation(false)
                        }
                    }
                }
            })
        }

        // Pull-to-refresh and the network error retry both go through the same refresh.
        binding().srlRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        binding().errorView.setOnNetworkErrorLayoutListener {
            viewModel.refresh()
        }
    }

    override fun initObserver() {
        // Each quote is converted with whatever quoteCurrency is current; before a ticker has
        // arrived, that is null and the adapter gets a null price.
        crixRealtimeLifecycleSubscriber.subscribe(viewLifecycleOwner) { subscriber ->
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.realtimeFlow.collect { quote ->
                        updatePrice(quoteCurrency?.priceOf(quote))
                    }
                }
            }
        }

        observe(marketTrendViewModel.selectedTab) {
            // Tab index 4 is this tab; selecting it scrolls this list back to the top.
            if (it == 4) {
                binding().recyclerView.scrollToPosition(0)
            }
        }

        // A new ticker cancels any pending price push made for the old currency, then rebuilds the
        // conversion. The !! throws if a null ticker is ever posted.
        observe(viewModel.tickerLiveData) { ticker ->
            priceJob?.let { it.cancel() }
            quoteCurrency = QuoteCurrency.from(ticker!!)
        }

        // The state is destructured by component order as refreshing, error and items, so
        // reordering its fields would change what each name holds.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { (isRefreshing, isError, listItems) ->
                binding().srlRefresh.isRefreshing = isRefreshing

                binding().errorView.isVisible = isError

                // The callback runs after the diff has been applied. An empty first list leaves
                // isFirstLoad set, so the scroll to the top waits for real rows.
                mainContentListAdapter.submitList(listItems) {
                    if (isFirstLoad && listItems.isNotEmpty()) {
                        isFirstLoad = false
                        binding().recyclerView.scrollToPosition(0)
                    }
                }
            }
        }

        // Each message event becomes a short toast of its toString().
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.messageEvent.collect { message ->
                    Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Tab events are collected only while RESUMED, so a tab event refreshes this list only
        // when this tab is on screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.tabEvent.collect {
                    viewModel.refresh()
                }
            }
        }
    }

    /**
     * Checks the exchange service status on every resume before deciding whether to refresh.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val status = serviceStatusRepository.getServiceStatus(ServiceStatus.Service.Upbit)
            // During maintenance, only the dialog's callback refreshes. Otherwise, a lastLoadedAt
            // of 0 counts as never loaded and triggers no refresh; data loaded at t and resumed at
            // t + 61000 ms passes the 60000 ms threshold and refreshes. The entry event is logged
            // only on this path.
            if (status != null && status.isMaintenance) {
                MaintenanceDialogHelper.showMaintenanceDialog(status, requireActivity(), "증시동향_디지털자산") {
                    viewModel.refresh()
                }
            } else {
                // 마지막 로딩 후 1분이 지났으면 새로고침
                if (viewModel.lastLoadedAt != 0L && System.currentTimeMillis() - viewModel.lastLoadedAt > 60000L) {
                    viewModel.refresh()
                }

                AnalyticsLogger.logEvent(
                    major = "증시동향_디지털자산",
                    action = "화면진입"
                )
            }
        }
    }

    /**
     * Always scrolls to the CurrencyTabs row if the list has one. The ticker changes only when no
     * load is running, and the analytics track fires either way.
     */
    override fun onCurrencyTabClick(index: Int) {
        val headerIndex = mainContentListAdapter.currentList.indexOfFirst {
            it is MarketTrendCryptoCurrencyListItem.CurrencyTabs
        }
        if (headerIndex >= 0) {
            binding().recyclerView.scrollToPosition(headerIndex)
        }

        // A null loadJob counts as not active, so the first click can always switch.
        if (viewModel.loadJob?.isActive != true) {
            // An index outside TICKERS falls back to "KRW"; clicking the tab already selected does
            // nothing here.
            val newTicker = MarketTrendCryptoCurrencyViewModel.TICKERS.getOrNull(index) ?: "KRW"
            val currentTicker = viewModel.selectedTicker

            if (currentTicker != newTicker) {
                // ticker 변경
                viewModel.selectedTicker = newTicker
                viewModel.tickerLiveData.value = newTicker

                // rank 목록 교체
                viewModel.loadJob = viewModel.viewModelScope.launch {
                    viewModel.loadRanking()
                }

                AnalyticsLogger.logEvent(
                    major = "증시동향_디지털자산",
                    action = "화면진입_증시동향_디지털자산_상세",
                    itemId = viewModel.selectedTicker
                )
            }
        }

        // analytics
        val groupName = MarketTrendCryptoCurrencyViewModel.getTabNames().getOrNull(index) ?: return

        amplitudeTracker.track(
            "그룹/탭_클릭",
            "증시동향",
            "디지털자산탭_KRW/BTC/USDT",
            "${groupName}탭",
        )
    }

    override fun onUpbitLinkClick() {
        // The activity is captured now, because the launch runs later in the application scope.
        val context: Context = requireActivity()
        val uri = Uri.parse("upbitex://main?exchageCode=kr")

        KSApp.getInstance().applicationScope.launch {
            // runCatching swallows the failure when no app can handle the custom scheme, so the
            // click does nothing instead of crashing.
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        AnalyticsLogger.logEvent(
            major = "증시동향_디지털자산",
            action = "Upbit링크작동"
        )
    }

    /**
     * Ignored while a load is running. Clicking the same column cycles through three states, for
     * example A: (A, false) → (A, true) → (null, false), which clears the sort. A different column
     * starts again at (sort, false).
     */
    override fun onSortClick(sort: CryptoSortType) {
        if (viewModel.loadJob?.isActive == true) return

        viewModel.sortState =
            if (viewModel.sortState.sortType == sort) {
                if (viewModel.sortState.isReversed) {
                    MarketTrendCryptoCurrencyViewModel.SortState(null, false)
                } else {
                    MarketTrendCryptoCurrencyViewModel.SortState(sort, true)
                }
            } else {
                MarketTrendCryptoCurrencyViewModel.SortState(sort, false)
            }

        viewModel.viewModelScope.launch {
            viewModel.applySort()
        }
    }

    override fun onChangeDisplayClick() {
        // Flips the display mode and copies it into every rank row in place, which needs rankItems
        // to be a mutable list.
        viewModel.showChangePrice = !viewModel.showChangePrice

        viewModel.rankItems.forEachIndexed { index, item ->
            viewModel.rankItems[index] = item.copy(showChangePrice = viewModel.showChangePrice)
        }

        // Rebuilds the list as major rows, rank title, currency tabs, sort header and then rank
        // rows. indexOf gives -1 for the selected tab if selectedTicker is not in TICKERS.
        viewModel.mutableUiState.update { state ->
            state.copy(
                listItems = viewModel.majorRows + listOf(
                    MarketTrendCryptoCurrencyListItem.RankTitle,
                    MarketTrendCryptoCurrencyListItem.CurrencyTabs(
                        MarketTrendCryptoCurrencyViewModel.TICKERS.toList(),
                        MarketTrendCryptoCurrencyViewModel.TICKERS.indexOf(viewModel.selectedTicker)
                    ),
                    MarketTrendCryptoCurrencyListItem.SortHeader(
                        viewModel.showChangePrice,
                        viewModel.sortState
                    )
                ) + viewModel.rankItems
            )
        }
    }

    override fun onMajorItemClick(item: MarketTrendCryptoCurrencyListItem.Crypto) {
        launchDetailPage(
            data = viewModel.majorRows.map { listOfNotNull(it.first.code, it.second?.code) }.flatten(),
            item = item
        )

        amplitudeTracker.track(
            "종목_클릭",
            "증시동향",
            "디지털자산탭_주요디지털자산",
            eventLabel1 = null,
            "${item.name} ${item.symbol}",
            item.code
        )
    }

    override fun onRankItemClick(item: MarketTrendCryptoCurrencyListItem.Crypto) {
        // The detail pager receives the codes of the current rank list in display order.
        launchDetailPage(
            data = viewModel.rankItems.map { it.code },
            item = item
        )

        // FBA
        AnalyticsLogger.logEvent(
            major = "증시동향_디지털자산",
            action = "종목선택_증시동향_디지털자산",
            itemId = null,
            itemTitle = item.code
        )

        // The selected ticker names the tab in the amplitude label, for example "디지털자산탭_KRW탭".
        val groupName = viewModel.selectedTicker

        // amplitude
        amplitudeTracker.track(
            "종목_클릭",
            "증시동향",
            "디지털자산탭_${groupName}탭",
            itemCode = item.code,
        )
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////// private function & extension function //////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    private fun launchDetailPage(data: List<String>, item: MarketTrendCryptoCurrencyListItem.Crypto) {
        startActivity(
            DetailActivity.createIntent(requireActivity(), "디지털 자산", data, data.indexOf(item.code))
        )
    }

    /**
     * Only Crypto items with a non-null trackingSection count. Each section is sent at most once
     * per fragment instance, and it is recorded before the label lookup, so an unknown section is
     * also marked and never looked up again.
     */
    private fun trackImpression(item: MarketTrendCryptoCurrencyListItem) {
        if (item !is MarketTrendCryptoCurrencyListItem.Crypto) return
        val section = item.trackingSection ?: return
        if (trackedSections.contains(section)) return

        trackedSections.add(section)

        val label = when (section) {
            "top_10" -> "디지털자산목록_상위10개"
            "top_20" -> "디지털자산목록_상위20개"
            "top_last" -> "디지털자산목록"
            else -> return
        }

        amplitudeTracker.track(
            "스크롤",
            "증시동향",
            "디지털자산탭",
            label,
        )
    }

    private fun checkScrollEnd(force: Boolean) {
        // A forced call starts a new check even while one is running; an unforced call returns
        // until the running check has finished.
        if (!force && scrollJob?.isActive == true) return

        scrollJob = lifecycleScope.launch {
            val lastVisiblePosition = mainContentListLayoutManager.findLastVisibleItemPosition()
            // Loads more only when the last visible position is the final index; with 30 items,
            // loading starts once position 29 is visible.
            if (force || lastVisiblePosition == mainContentListAdapter.itemCount - 1) {
                viewModel.loadMore()
            }
        }
    }

    private fun updatePrice(price: Double?) {
        latestPrice = price

        // A price that arrives while a push is active is only stored in latestPrice. The adapter
        // sees it on the next update that finds no active job.
        if (priceJob?.isActive != true) {
            priceJob = lifecycleScope.launch {
                mainContentListAdapter.updatePrice(quoteCurrency, latestPrice)
            }
        }
    }

    companion object {
        fun newInstance() = MarketTrendCryptoCurrencyFragment()

        /** One item the list forwarder hands on (an item seen in the list): its impression is tracked. */
        @JvmStatic
        internal fun applyListItem(fragment: MarketTrendCryptoCurrencyFragment, item: MarketTrendCryptoCurrencyListItem) =
            fragment.trackImpression(item)

        /** Shows or ends the list's refresh spinner (the loading collector's call). */
        @JvmStatic
        internal fun setLoading(fragment: MarketTrendCryptoCurrencyFragment, loading: Boolean) {
            // Drives the same SwipeRefreshLayout spinner that uiState sets.
            fragment.binding().srlRefresh.isRefreshing = loading
        }
    }
}
