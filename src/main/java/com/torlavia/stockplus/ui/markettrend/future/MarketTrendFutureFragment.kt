/*
 * Shows a list of futures rows under a tab row, with a pull-to-refresh spinner and a network-error
 * view that both ask the view model to refresh. initViews wires the list's layout manager,
 * adapter, spacing and separator colors, and four scroll listeners. observeData then feeds the
 * adapter from the view model's flows and reacts to tab events from the activity and parent view
 * models. Scrolling reports the visible row range so the view model can load those rows, and it
 * tells the parent to slide its chrome. Rows seen on screen are logged once per code, and a row
 * tap opens that future's detail screen.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel
import com.torlavia.stockplus.view.activity.MainViewModel
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.Analytics
import common.BaseBindingFragment as BindingFragment
import o.ClickHandler
import o.ExposureAdapter
import o.FragmentMarketTrendFutureBinding
import common.Injected
import common.RealTimeListener
import o.MarketTrendFutureAdapter
import o.MarketTrendFutureListener
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.ImpressionScrollListener as ScrollLoader
import o.DividerItemDecoration as SectionItemDecoration
import o.collectWith
import o.dp
import common.observe

/**
 * Both listener interfaces point back at this fragment: pushed real-time data and the adapter's
 * row callbacks arrive here and are handed to the future view model or to navigation.
 */
class MarketTrendFutureFragment : o.HiltBaseBindingFragment<FragmentMarketTrendFutureBinding>(), RealTimeListener,
    MarketTrendFutureListener {

    // Layout
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Lazy, so the adapter is created on first use. It gets this fragment as its row listener.
     */
    internal val adapter: MarketTrendFutureAdapter by lazy { MarketTrendFutureAdapter(this) }
    /**
     * Lazy for the same reason. trackItemImpression is passed as its per-item callback, so
     * impressions it reports go through the same once-per-code check.
     */
    private val pager: ScrollLoader<MarketTrendFutureListItem> by lazy {
        ScrollLoader(adapter, lifecycleScope, ::trackItemImpression)
    }

    // ViewModel
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this fragment shares the instance with its parent. It
     * therefore must be hosted inside a parent fragment, or requireParentFragment throws.
     */
    private val marketViewModel: MarketTrendViewModel by viewModels({ requireParentFragment() })
    private val futureViewModel: MarketTrendFutureViewModel by viewModels()

    /** The view model and the refresh spinner, as the fragment's event collectors reach them. */
    internal val viewModel: MarketTrendFutureViewModel
        get() = futureViewModel

    /**
     * Touches binding, so it is only valid while the view exists.
     */
    internal fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    /**
     * 선물 탭의 스크롤 상태를 관리하기 위한 변수
     */
    private var scrollJob: Job? = null

    /**
     * 화면에 보이는 아이템 범위
     */
    private var firstVisiblePosition = -1
    /**
     * Both positions stay -1 until the first scroll callback measures them. They can return to -1
     * (NO_POSITION) when the list is empty.
     */
    private var lastVisiblePosition = -1

    // Exposure
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker
    /**
     * Never cleared here, so each code is tracked at most once for the life of this fragment
     * instance, across refreshes and re-scrolls.
     */
    private val loggedItemCodes = hashSetOf<String>()

    override val layoutId: Int = R.layout.fragment_market_trend_future

    override fun initViews() {
        // Stored in the field before the list is set up, because the exposure listener below takes
        // this same instance.
        layoutManager = LinearLayoutManager(requireContext())
        with(binding) {
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = this@MarketTrendFutureFragment.layoutManager
                adapter = this@MarketTrendFutureFragment.adapter
                // With no animator, the frequent notifyDataSetChanged calls from updateFlow redraw
                // rows without change animations.
                itemAnimator = null

                // 스크롤 리스너
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // RecyclerView also calls onScrolled with dy 0 after a layout pass changes
                        // the visible range. A first layout or data change therefore counts as
                        // idle and loads the new range at once.
                        val isIdle = abs(dy) == 0
                        this@MarketTrendFutureFragment.updateVisibleRange(isIdle)
                    }
                })

                addOnScrollListener(
                    ExposureAdapter.ExposureScrollListener(
                        container,
                        this@MarketTrendFutureFragment.layoutManager,
                        this@MarketTrendFutureFragment.adapter
                    )
                )

                addOnScrollListener(pager)

                // 아이템 간 간격과 구분선 색상
                addItemDecoration(
                    SectionItemDecoration(
                        offsetProvider = { rect, _, position ->
                            val itemCount = this@MarketTrendFutureFragment.adapter.itemCount
                            when (MarketTrendFutureListItem.ViewType.entries[this@MarketTrendFutureFragment.adapter.getItemViewType(position)]) {
                                MarketTrendFutureListItem.ViewType.Tab -> {
                                    rect.top = 0
                                    rect.bottom = 0
                                }
                                MarketTrendFutureListItem.ViewType.TopIndex -> {
                                    // TopIndex 시작
                                    if (position == 0) {
                                        rect.top = 10f.dp
                                        rect.bottom = 1f.dp
                                    }
                                    else {
                                        rect.top = 0
                                        rect.bottom =
                                            if ((position + 1) < itemCount) {
                                                when (MarketTrendFutureListItem.ViewType.entries[this@MarketTrendFutureFragment.adapter.getItemViewType(
                                                    position + 1
                                                )]) {
                                                    MarketTrendFutureListItem.ViewType.Tab -> 10f.dp
                                                    else -> 1f.dp
                                                }
                                            }
                                            else 1f.dp
                                    }
                                }
                                MarketTrendFutureListItem.ViewType.FutureItem -> {
                                    rect.top = 0
                                    // Only the very last row drops its separator. Every other
                                    // FutureItem is followed by a 1dp line.
                                    rect.bottom = if (position == (itemCount - 1)) 0 else 1f.dp
                                }
                            }
                        },
                        colorProvider = { sepColors, position ->
                            when (MarketTrendFutureListItem.ViewType.entries[this@MarketTrendFutureFragment.adapter.getItemViewType(position)]) {
                                // Only the top color is set for Tab rows, and their offsets are 0,
                                // so no visible separator is drawn for them.
                                MarketTrendFutureListItem.ViewType.Tab -> {
                                    sepColors.topColor =
                                        ContextCompat.getColor(
                                            recyclerView.context,
                                            android.R.color.transparent
                                        )
                                }
                                MarketTrendFutureListItem.ViewType.TopIndex -> {
                                    sepColors.topColor =
                                        ContextCompat.getColor(
                                            recyclerView.context,
                                            android.R.color.transparent
                                        )

                                    // These colors line up with the offsets above. The 10dp gap
                                    // before a Tab uses the background color, while the 1dp gaps
                                    // use the line color.
                                    sepColors.bottomColor =
                                        if ((position + 1) < this@MarketTrendFutureFragment.adapter.itemCount) {
                                            when (MarketTrendFutureListItem.ViewType.entries[this@MarketTrendFutureFragment.adapter.getItemViewType(
                                                position + 1
                                            )]) {
                                                MarketTrendFutureListItem.ViewType.Tab -> {
                                                    ContextCompat.getColor(
                                                        recyclerView.context,
                                                        R.color.bg_ground
                                                    )
                                                }
                                                else -> {
                                                    ContextCompat.getColor(
                                                        recyclerView.context,
                                                        R.color.line_light
                                                    )
                                                }
                                            }
                                        } else {
                                            ContextCompat.getColor(
                                                recyclerView.context,
                                                R.color.line_light
                                            )
                                        }
                                }
                                MarketTrendFutureListItem.ViewType.FutureItem -> {
                                    sepColors.bottomColor =
                                        if (position == (this@MarketTrendFutureFragment.adapter.itemCount - 1)) {
                                            ContextCompat.getColor(
                                                recyclerView.context,
                                                android.R.color.transparent
                                            )
                                        } else {
                                            ContextCompat.getColor(
                                                recyclerView.context,
                                                R.color.line_light
                                            )
                                        }
                                }
                            }
                        }
                    )
                )

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Down-scrolls send true and up-scrolls false. Callbacks with dy 0, such
                        // as after layout, leave the parent's slide state unchanged.
                        if (dy > 0) {
                            marketViewModel.emitSlideAnimation(true)
                        } else if (dy < 0) {
                            marketViewModel.emitSlideAnimation(false)
                        }
                    }
                })
            }

            swipeRefresh.setOnRefreshListener {
                futureViewModel.refresh()
            }

            networkErrorLayout.setOnNetworkErrorLayoutListener {
                futureViewModel.refresh()
            }
        }
    }

    override fun observeData() {
        // This tabEvent collector only scrolls to the top. The second collector on the same event
        // below, gated at RESUMED, does the refresh.
        mainViewModel.tabEvent.collectWith(this, Lifecycle.State.CREATED) {
            binding.recyclerView.scrollToPosition(0)
        }

        // 선물 탭
        with(futureViewModel) {
            futureFlow.collectWith(this@MarketTrendFutureFragment, Lifecycle.State.RESUMED) { items ->
                adapter.submitList(items)
            }
            updateFlow.collectWith(this@MarketTrendFutureFragment, Lifecycle.State.RESUMED) {
                // A whole-list redraw rather than a diff, used for in-place value updates to rows
                // already shown.
                adapter.notifyDataSetChanged()
            }
            statusFlow.collectWith(this@MarketTrendFutureFragment, Lifecycle.State.RESUMED) {
                // Any status emission ends the spinner, whether the refresh succeeded or failed.
                binding.swipeRefresh.isRefreshing = false
            }
        }

        observe(this, marketViewModel.selectedTab) {
            // Scrolls back to the top whenever the parent's selectedTab emits 3.
            if (it == 3) {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        mainViewModel.tabEvent.collectWith(this, Lifecycle.State.RESUMED) {
            futureViewModel.refresh()
        }

        // A futures deep link's "tab" selects the sub-tab (the latest target is replayed).
        lifecycleScope.launch {
            collectTabSelectionsOnLifecycle(this@MarketTrendFutureFragment, Lifecycle.State.CREATED, mainViewModel.navigateEvent, 0L)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("증시동향_선물", "화면진입")
        // A lastRefreshTime of 0 means no refresh has been recorded, so nothing is triggered.
        // Otherwise a gap over 60,000 ms refreshes: a refresh 90 s ago triggers one, while one 30
        // s ago does not.
        if (futureViewModel.lastRefreshTime != 0L) {
            if ((System.currentTimeMillis() - futureViewModel.lastRefreshTime) > 1000 * 60) {
                futureViewModel.refresh()
            }
        }
    }

    override fun onFutureData(data: FutureData) {
        // Each real-time push goes straight to the view model, which decides how it changes the
        // rows.
        futureViewModel.updateFutureData(data)
    }

    /** The tab row's selection: the list below it shows that tab's futures. */
    override fun onTabSelected(position: Int) {
        futureViewModel.selectTab(position)
    }

    /** A future's row opens that future's detail screen. */
    override fun onItemClick(item: MarketTrendFutureListItem) {
        // Only TopIndex and FutureItem rows carry a future to open. Any other row, such as the Tab
        // row, returns without navigating.
        val code = when (item) {
            is MarketTrendFutureListItem.TopIndex -> item.future.code
            is MarketTrendFutureListItem.FutureItem -> item.future.code
            else -> return
        }
        startActivity(DetailActivity.createIntent(requireContext(), code))
    }

    private fun updateVisibleRange(isIdle: Boolean) {
        val layoutManager = binding.recyclerView.layoutManager
        // The list is given a LinearLayoutManager in initViews, so this bail-out only matters
        // before that setup.
        if (layoutManager !is LinearLayoutManager) return

        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // When idle, any pending load is cancelled and the current range is loaded directly. While
        // scrolling, a new load is launched only if no earlier one is still active. Scroll events
        // in between just update the two fields, which limits loads during fast scrolls to one at
        // a time.
        if (isIdle) {
            with(scrollJob) {
                this?.cancel()
            }
            futureViewModel.loadItems(firstVisiblePosition, lastVisiblePosition)
        } else {
            if (scrollJob?.isActive != true) {
                // lifecycleScope's dispatcher is Dispatchers.Main.immediate, so from a main-thread
                // scroll callback the load starts at once. It is cancelled if the fragment's
                // lifecycle is destroyed.
                scrollJob = lifecycleScope.launch {
                    futureViewModel.loadItems(firstVisiblePosition, lastVisiblePosition)
                }
            }
        }
    }

    private fun trackItemImpression(item: MarketTrendFutureListItem) {
        when (item) {
            is MarketTrendFutureListItem.FutureItem -> {
                // Rows without a code are never tracked. The set is updated before the event is
                // sent, so repeat impressions of the same code are ignored.
                item.code?.let { code ->
                    if (!loggedItemCodes.contains(code)) {
                        loggedItemCodes.add(code)
                        amplitudeTracker.trackEvent("스크롤", "증시동향", "선물탭", code)
                    }
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Takes no arguments. All state comes from the view models after the fragment is attached.
         */
        fun newInstance() = MarketTrendFutureFragment()

        /** One item the list callback hands on (an item seen in the list): its impression is tracked. */
        @JvmStatic
        internal fun handleItem(fragment: MarketTrendFutureFragment, item: MarketTrendFutureListItem) =
            fragment.trackItemImpression(item)
    }
}
