/*
 * Shows the overseas market-trend list for one country at a time and turns clicks on it into
 * detail screens and analytics events. Each state emitted by globalViewModel is flattened into a
 * single row list (stocks, an optional "more" row, indices, rankings) and handed to the adapter.
 * The click handlers read the same state value again to build the code lists they pass to
 * DetailActivity. Tab clicks ask the view model to reload through tabFlow, and onResume/onPause
 * start and stop its realtime tracker.
 */
package com.torlavia.stockplus.ui.markettrend.global

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.WorldCollectionCountryKey
import com.torlavia.stockplus.network.param.WorldCollectionKey
import com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel
import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailActivity
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity
import o.AmplitudeTracker
import common.FragmentMarketTrendGlobalBinding
import o.MarketTrendGlobalAdapter
import common.BaseBindingFragment as MarketTrendGlobalBaseFragment
import common.ImpressionScrollListener
import o.SpacingItemDecoration
import o.StickyHeaderAdapter
import common.observe
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.track

class MarketTrendGlobalFragment :
    o.HiltBaseBindingFragment<FragmentMarketTrendGlobalBinding>(),
    MarketTrendGlobalAdapter.Listener {

    companion object {
        @JvmStatic
        fun newInstance(): MarketTrendGlobalFragment {
            // An empty Bundle is set, so arguments is non-null even though nothing is read from it
            // here.
            return MarketTrendGlobalFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_market_trend_global
    }

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent;
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val viewModel: MarketTrendViewModel by viewModels({ requireParentFragment() })
    /**
     * Activity-scoped, so it is the same instance the hosting activity and its other fragments
     * see.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val globalViewModel: MarketTrendGlobalFragmentViewModel by viewModels()
    /**
     * Built on first access, with this fragment as the listener that receives every click
     * callback.
     */
    private val adapter: MarketTrendGlobalAdapter by lazy {
        MarketTrendGlobalAdapter(this)
    }
    /**
     * Assigned in setupView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private val pagingHelper: ImpressionScrollListener<MarketTrendGlobalListItem> by lazy {
        // Each item reported on screen goes through trackItem.
        ImpressionScrollListener(adapter, lifecycleScope) { trackItem(it) }
    }

    override fun setupView() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.let { view ->
            view.setHasFixedSize(true)
            // With no item animator, list updates from submitList appear without change or move
            // animations.
            view.itemAnimator = null
            view.adapter = adapter
            view.layoutManager = layoutManager
            view.addItemDecoration(SpacingItemDecoration())

            view.addOnScrollListener(StickyHeaderAdapter.PagingScrollListener(binding.emptyLayout, layoutManager, adapter))

            view.addOnScrollListener(pagingHelper)

            // A downward scroll (dy > 0) emits true and an upward one emits false; dy == 0 emits
            // nothing. The launch runs in the parent's viewModelScope, not this fragment's scope.
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        viewModel.viewModelScope.launch { viewModel.emitSlideAnimation(true) }
                    } else if (dy < 0) {
                        viewModel.viewModelScope.launch { viewModel.emitSlideAnimation(false) }
                    }
                }
            })
        }
        // Pull-to-refresh and the network-error retry both go through the same refresh call.
        binding.swipeRefresh.setOnRefreshListener {
            globalViewModel.refresh()
        }

        binding.networkErrorLayout.setOnNetworkErrorLayoutListener {
            globalViewModel.refresh()
        }
    }

    override fun observeViewModel() {
        // When the parent's selected tab becomes index 1, the list jumps to the top without
        // animation.
        observe(viewModel.selectedTab) { index ->
            if (index == 1) {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        lifecycleScope.launch {
            // CREATED keeps collecting while the fragment is stopped, so the list stays current in
            // the background; collection is cancelled once the lifecycle falls below CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                globalViewModel.state.debounce(0).collect { state ->
                    binding.progress.visibility = if (!binding.swipeRefresh.isRefreshing && state.isLoading) View.VISIBLE else View.GONE
                    if (!state.isLoading) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    // An empty state swaps the list for the network-error layout, and a non-empty
                    // state does the reverse.
                    binding.networkErrorLayout.visibility = if (state.isEmpty) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (!state.isEmpty) View.VISIBLE else View.GONE
                    // Row order is stocks, the "more" row, indices, then rankings; onMoreClick
                    // relies on the "index-more" type to tell that row apart.
                    val list: MutableList<MarketTrendGlobalListItem> = mutableListOf()
                    list.addAll(state.stocks)
                    // A "more" row follows the major indices when there are any
                    if (state.stocks.isNotEmpty()) {
                        // This row has a null section and is recognised only by its text.
                        list.add(MarketTrendGlobalListItem.More(null, "index-more"))
                    }
                    list.addAll(state.indices)
                    list.addAll(state.rankings)
                    // A separate read-only copy is submitted, so the adapter never holds the
                    // mutable list built above.
                    adapter.submitList(list.toList())
                }
            }
        }

        lifecycleScope.launch {
            // RESUMED limits this to when the fragment is in front, so reselecting the bottom
            // market-trend tab smooth-scrolls to the top only while it is visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.tabEvent.debounce(0).collect { type ->
                    if (type is MainViewModel.TabEvent.OnSelectTab && type.tab == MainViewModel.Tab.MARKET_TREND) {
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun onTabSelected(position: Int) {
        // A reload is requested only when the tapped position differs from the current country's
        // ordinal and no load job is active. Examples: with USA at ordinal 0, tapping 0 does
        // nothing; tapping 1 while a job is running also does nothing.
        globalViewModel.type.takeIf { it.ordinal != position }?.takeIf { (globalViewModel.job?.isActive ?: false) != true }?.let {
            // Position is used directly as an index into WorldCollectionCountryKey.entries, so the
            // adapter's tab order must match the enum's declaration order; the view model reloads
            // the list for that country, and its job lets the check above see the load running.
            globalViewModel.tabFlow.tryEmit(position)
        }

        // The event is logged on every tab click, even when no reload was requested; a position
        // outside the enum range throws here.
        amplitudeTracker.trackEvent(
            "그룹/탭_클릭", "증시동향", "해외탭_미국/중국/홍콩",
            when (WorldCollectionCountryKey.entries[position]) {
                WorldCollectionCountryKey.USA -> "미국탭"
                WorldCollectionCountryKey.SHANGHAI -> "중국탭"
                WorldCollectionCountryKey.HONGKONG -> "홍콩탭"
            }
        )
    }

    override fun onTopIndexClick(item: MarketTrendGlobalListItem.TopIndex) {
        // The detail screen gets every stock code plus the clicked one's position, so it can page
        // through all of them; if the code is not found, nothing opens and nothing is logged.
        globalViewModel.state.value.let { state ->
            state.stocks.map { it.info }.let {
                val index = it.indexOfFirst { data -> data.code == item.info.code }
                if (index != -1) {
                    startActivity(DetailActivity.createListIntent(requireContext(), "해외 주요지수", it.map { data -> data.code }, index))
                    amplitudeTracker.trackEvent(
                        "종목_클릭", "증시동향", "해외탭_주요지수",
                        null, item.info.name, item.info.code,
                    )
                }
            }
        }
    }

    override fun onRowClick(item: MarketTrendGlobalListItem.Row) {
        // Only Row items in the clicked row's section are kept. For example, if the section's
        // codes are [A, B, C] and B is clicked, the detail screen opens on index 1 of that list.
        globalViewModel.state.value.let { state ->
            state.rankings.filterIsInstance<MarketTrendGlobalListItem.Row>()
                .filter { it.section == item.section }.map { it.code }.let {
                    val index = it.indexOf(item.code)
                    if (index != -1) {
                        startActivity(
                            DetailActivity.createListIntent(
                                requireContext(),
                                "${item.section.title}-${
                                    when (globalViewModel.type) {
                                        WorldCollectionCountryKey.USA -> "미국"
                                        WorldCollectionCountryKey.SHANGHAI -> "중국"
                                        WorldCollectionCountryKey.HONGKONG -> "홍콩"
                                    }
                                }",
                                it,
                                index,
                            )
                        )
                    }
                }
        }

        // This event is logged even when the code was not found and no screen opened.
        amplitudeTracker.trackEvent(
            "종목_클릭", "증시동향",
            when (globalViewModel.type) {
                WorldCollectionCountryKey.USA -> "해외탭_미국탭_${labelOf(item)}"
                WorldCollectionCountryKey.SHANGHAI -> "해외탭_중국탭_${labelOf(item)}"
                WorldCollectionCountryKey.HONGKONG -> "해외탭_홍콩탭_${labelOf(item)}"
            },
            eventDetail1 = item.code,
        )
    }

    override fun onMoreClick(item: MarketTrendGlobalListItem.More) {
        // The sentinel text set in observeViewModel sends this row to the indices detail screen;
        // other "more" rows need a non-null section, and nothing happens if it is null.
        if (item.text == "index-more") {
            startActivity(
                MarketTrendGlobalIndicesDetailActivity.createIntent(
                    requireContext()
                )
            )
            amplitudeTracker.logEvent("더보기/상세보기_클릭", "증시동향", "해외탭_주요지수")
        } else {
            item.section?.let { detail ->
                startActivity(
                    if (detail.key == WorldCollectionKey.topTradingPurchase.key) {
                        // Arguments are passed as an array together with fixed check values
                        MarketTrendDetailActivity.createIntentFromArgs(
                            arrayOf<Any?>(
                                requireContext(),
                                when (globalViewModel.type) {
                                    WorldCollectionCountryKey.USA -> "${detail.title}(미국)"
                                    WorldCollectionCountryKey.SHANGHAI -> "${detail.title}(중국)"
                                    WorldCollectionCountryKey.HONGKONG -> "${detail.title}(홍콩)"
                                },
                                globalViewModel.type.name,
                                detail.key,
                            ),
                            -659415074,
                            659415074,
                            System.currentTimeMillis().toInt(),
                        ) as Intent
                    } else {
                        // Every other section passes the title with the country suffix, the enum
                        // name and the section key.
                        MarketTrendDetailActivity.createIntent(
                            requireContext(),
                            when (globalViewModel.type) {
                                WorldCollectionCountryKey.USA -> "${detail.title}(미국)"
                                WorldCollectionCountryKey.SHANGHAI -> "${detail.title}(중국)"
                                WorldCollectionCountryKey.HONGKONG -> "${detail.title}(홍콩)"
                            }, globalViewModel.type.name, detail.key,
                        )
                    }
                )

                amplitudeTracker.logEvent(
                    "더보기/상세보기_클릭", "증시동향",
                    when (globalViewModel.type) {
                        WorldCollectionCountryKey.USA -> "해외탭_미국탭_${labelOf(item)}"
                        WorldCollectionCountryKey.SHANGHAI -> "해외탭_중국탭_${labelOf(item)}"
                        WorldCollectionCountryKey.HONGKONG -> "해외탭_홍콩탭_${labelOf(item)}"
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, pairing with the unsubscribe in onPause.
        globalViewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        // The realtime subscription is cleared on pause; resume() on the view model is what brings
        // it back.
        globalViewModel.tracker.unsubscribeAll()
    }

    /**
     * Any key outside the four ranking keys maps to null, and trackItem then skips that item.
     */
    private fun labelOf(item: MarketTrendGlobalListItem): String? = when (item.key) {
        WorldCollectionKey.topRateOfRise.key -> "상승률"
        WorldCollectionKey.topRateOfFall.key -> "하락률"
        WorldCollectionKey.topTradingVolume.key -> "거래량"
        WorldCollectionKey.topTradingPurchase.key -> "거래대금"
        else -> null
    }

    /**
     * Held per fragment instance and never cleared here, so each section key is logged at most
     * once, even after switching countries, because the same key repeats across countries.
     */
    private val trackedLabels: MutableSet<String> = HashSet()

    // Logs a scroll event once for each ranking section that becomes visible
    private fun trackItem(item: MarketTrendGlobalListItem) {
        if (item is MarketTrendGlobalListItem.Section) {
            labelOf(item)?.let { value ->
                item.key.let { key ->
                    if (!trackedLabels.contains(key)) {
                        // The key is recorded before the event is sent, so later impressions of
                        // the same section are ignored.
                        trackedLabels.add(key)
                        amplitudeTracker.trackEvent("스크롤", "증시동향", "해외탭", value)
                    }
                }
            }
        }
    }
}
