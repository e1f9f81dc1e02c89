/*
 * Shows the theme tab of the integrated search results: it runs paged theme searches for the
 * shared keyword, renders the result list, and feeds live price updates back into it. A keyword
 * from the activity-wide view model resets the list and starts a search in the fragment's own
 * theme view model, and the fragment renders each UI state that view model emits. After scrolling
 * settles, the stock codes of the theme rows on screen are written to visibleCodes. The view model
 * turns these into codes, which drive the realtime subscriptions, and each incoming quote is
 * stored and triggers a refresh. searchJob is shared by the first-page search and the load-more
 * search, so only one of them runs at a time.
 */
package com.torlavia.stockplus.ui.integrated.result.theme

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import o.AmplitudeTracker
import common.ListDividerDecoration as ColorDividerDecoration
import common.DimensionUtils
import realtime.EmptyTextClickListener
import realtime.FragmentIntegratedSearchResultThemeBinding
import app.TextPopupWindow as HelpPopup
import realtime.IntegratedSearchThemeAdapter
import realtime.IntegratedSearchThemeListListener
import o.KeyboardHelper as KeyboardUtils
import common.LiveDataObservers as Observers
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment as RealTimeBindingFragment
import realtime.ScrollTopClickListener

class IntegratedSearchThemeFragment :
        o.HiltBaseRealTimeBindingFragment<FragmentIntegratedSearchResultThemeBinding>(),
        IntegratedSearchThemeListListener {

    companion object {
        fun newInstance() = IntegratedSearchThemeFragment()
    }

    @Inject lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel by activityViewModels<IntegratedSearchViewModel>()
    private val themeViewModel by viewModels<IntegratedSearchThemeViewModel>()
    /**
     * The trailing lambda is the adapter's load-more callback; it reuses searchJob so a next-page
     * load never overlaps the first-page search, and a new keyword cancels it.
     */
    private val adapter by lazy {
        IntegratedSearchThemeAdapter(this) {
            // Loads the next page unless a search is already running
            with(themeViewModel) {
                val currentQuery = query
                // An empty query means no search has started yet, and canSearch comes from the
                // view model, so no next page is requested in either case.
                if (currentQuery.isNotEmpty() && canSearch) {
                    if (searchJob?.isActive != true) {
                        searchJob = viewModelScope.launch { loadMoreData(currentQuery) }
                    }
                }
            }
        }
    }

    /**
     * Each job field keeps at most one pending task of its kind, so a later call can cancel or
     * skip the earlier one.
     */
    private var queryJob: Job? = null
    private var loadMoreJob: Job? = null
    private var visibilityJob: Job? = null

    override val layoutId = R.layout.fragment_integrated_search_result_theme

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, rows that change on live price updates redraw in place without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        // View types 20 and 21 are the rows that get spacing and divider lines
        binding.recyclerView.addItemDecoration(
                ColorDividerDecoration({ outRect, _, position ->
                    val viewType = adapter.getItemViewType(position)
                    // A header gets 10dp above it and a 1dp line below; a theme group gets a 1dp
                    // line below unless it is the last item, so the list ends without a trailing
                    // divider.
                    outRect.top = if (viewType == SearchResultItem.TYPE_HEADER) DimensionUtils.dp(10f) else 0
                    outRect.bottom = when {
                        viewType == SearchResultItem.TYPE_HEADER -> DimensionUtils.dp(1f)
                        viewType == SearchResultItem.TYPE_THEME_GROUP && position < adapter.itemCount - 1 -> DimensionUtils.dp(1f)
                        else -> 0
                    }
                }, { colors, position ->
                    val viewType = adapter.getItemViewType(position)
                    // A color of 0 is a fully transparent ARGB int, so rows other than headers and
                    // theme groups draw no background or line.
                    colors.backgroundColor = when (viewType) {
                        SearchResultItem.TYPE_HEADER -> ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        else -> 0
                    }
                    colors.lineColor = when (viewType) {
                        SearchResultItem.TYPE_HEADER -> ContextCompat.getColor(requireContext(), R.color.line_normal)
                        SearchResultItem.TYPE_THEME_GROUP -> ContextCompat.getColor(requireContext(), R.color.line_light)
                        else -> 0
                    }
                })
        )
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Codes are computed only when scrolling stops; any drag or fling cancels a
                    // pending computation and closes the keyboard.
                    RecyclerView.SCROLL_STATE_IDLE -> scheduleVisibleItemsUpdate()
                    else -> {
                        cancelVisibleItemsUpdate()
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // While a check is pending, further scroll events are ignored, so the button is
                // updated at most once per 200 ms using the offset at the end of the delay; with a
                // list height of 1000px, an offset of 1000 hides it and 1001 shows it.
                if (visibilityJob?.isActive == true) return
                visibilityJob = lifecycleScope.launch {
                    delay(200)
                    // The scroll-to-top button shows once the list is scrolled past one screen height
                    binding.scrollTopButton.visibility =
                            if (recyclerView.computeVerticalScrollOffset() <= recyclerView.height) View.GONE else View.VISIBLE
                }
            }
        })
        binding.recyclerView.adapter = adapter
        binding.emptyText.setOnClickListener(EmptyTextClickListener(this))
        binding.scrollTopButton.setOnClickListener(ScrollTopClickListener(this))
    }

    override fun initObserver() {
        with(viewModel) {
            Observers.observe(this@IntegratedSearchThemeFragment, keyword) { query ->
                resetResults()
                // Cancelling the previous job means that, of several keywords arriving while the
                // fragment is paused, only the last one starts a search once it resumes.
                queryJob?.cancel()
                queryJob = lifecycleScope.launchWhenResumed {
                    expandHeader()
                    with(themeViewModel) {
                        this.query = query
                        mutableUiState.update {
                            searchResults.clear()
                            // The arguments are positional, so their meaning follows the parameter
                            // order of the state class; the first one empties the item list, and
                            // searchResults is cleared in the same update so paging restarts from
                            // nothing.
                            it.copy(emptyList(), false, false, true, false, true)
                        }
                        searchJob?.cancel()
                        searchJob = viewModelScope.launch { searchData(query) }
                    }
                }
            }

            Observers.observe(this@IntegratedSearchThemeFragment, selectedTab) {
                when (it) {
                    // Selecting this tab again always returns the list to its first row.
                    IntegratedSearchResultFragment.Tabs.THEME -> binding.recyclerView.scrollToPosition(0)
                    else -> Unit
                }
            }
        }

        with(themeViewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    uiState.debounce(0).collect { value ->
                        binding.statusLayout.root.visibility = if (value.showList) View.VISIBLE else View.GONE

                        // The scroll is done in the commit callback so it applies to the newly
                        // diffed list rather than the previous one.
                        adapter.submitList(value.items) {
                            if (value.scrollToTop) {
                                binding.recyclerView.scrollToPosition(0)
                            }
                        }

                        when {
                            // An error takes precedence over the empty message when both flags are
                            // set.
                            value.showError -> {
                                binding.emptyText.visibility = View.VISIBLE
                                binding.emptyText.text = getString(R.string.integrated_search_result_error)
                            }
                            value.showEmpty -> {
                                binding.emptyText.visibility = View.VISIBLE
                                binding.emptyText.text = getString(R.string.integrated_search_result_empty)
                            }
                            else -> {
                                binding.emptyText.visibility = View.GONE
                                // The flag is cleared right after scheduling, so a fresh result
                                // set triggers only one computation of the visible codes.
                                if (value.resetRequired) {
                                    scheduleVisibleItemsUpdate()
                                    mutableUiState.update { it.copy(resetRequired = false) }
                                }
                            }
                        }
                    }
                }
            }

            // A null code list is treated as empty, which drops all current subscriptions.
            Observers.observe(this@IntegratedSearchThemeFragment, codes) { codes ->
                replaceSubscriptions(codes.orEmpty())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // An error or empty message left on screen shows the app bar again when the user comes back
        // to this screen, keeping the message in view.
        if (binding.emptyText.visibility == View.VISIBLE) {
            viewModel.expandHeader()
        }
    }

    override fun onShortRecentStockData(data: ShortRecentStockData) {
        with(themeViewModel) {
            // Quotes that arrive during a search are dropped. Otherwise each quote overwrites the
            // earlier one for the same code, and a refresh is launched only if none is running, so
            // quotes that arrive during a refresh wait in shortStocks for a later one.
            if (searchJob?.isActive != true) {
                shortStocks[data.code] = data
                if (refreshJob?.isActive != true) {
                    refreshJob = viewModelScope.launch { refreshData() }
                }
            }
        }
    }

    override fun onViewClicked(anchor: View) {
        // Logs the help tap and then opens the help text in a popup 7dp below the tapped view.
        amplitudeTracker.logEvent(event = "도움말_클릭", screen = "통합검색", target = "테마탭", value = "등락률기준(?)")
        val content = requireContext()
        val semanticsid = getString(R.string.integrated_serch_theme_help)
        HelpPopup(content, semanticsid).showAsDropDown(anchor, 0, DimensionUtils.dp(7f))
    }

    override fun onThemeClick(item: SearchResultItem.ThemeGroup) {
        val country = ThemeCountry.fromCountryCode(item.theme.country)
        // Any country other than USA is logged with the domestic label.
        amplitudeTracker.logEvent("테마_클릭", "통합검색", "테마탭", if (country == ThemeCountry.USA) "미국테마" else "국내테마", itemId = item.theme.id.toString())
        startActivity(ThemeDetailActivity.newActivity(requireContext(), item.theme.id, "통합검색"))
    }

    override fun onStockClick(group: SearchResultItem.ThemeGroup, stock: SearchResultItem.ThemeGroup.Stock) {
        startActivity(DetailActivity.newActivity(requireContext(), stock.info.shortCode))
        val country = ThemeCountry.fromCountryCode(group.theme.country)
        // Falls back to the short code when the stock name is empty, so the logged value is never
        // blank.
        amplitudeTracker.logEvent("종목_클릭", "통합검색", "테마탭", if (country == ThemeCountry.USA) "미국테마" else "국내테마", null, stock.name.ifEmpty { stock.info.shortCode })
    }

    fun refreshAndScrollToTop() {
        with(viewModel) {
            // Shows the result screen's app bar again and jumps to the top in the same call.
            expandHeader()
            binding.recyclerView.scrollToPosition(0)
        }
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun resetResults() {
        binding.emptyText.visibility = View.GONE
        adapter.submitList(null)
    }

    /**
     * Any pending computation is cancelled first, so only the most recent idle state produces
     * codes.
     */
    private fun scheduleVisibleItemsUpdate() {
        loadMoreJob?.cancel()
        loadMoreJob = lifecycleScope.launch {
            loadVisibleItems()
        }
    }

    /**
     * Besides dropping the pending computation, this calls flushTracking each time scrolling
     * starts.
     */
    private fun cancelVisibleItemsUpdate() {
        loadMoreJob?.cancel()
        loadMoreJob = null

        flushTracking()
    }

    /**
     * The 200 ms delay lets the layout settle and gives a new scroll time to cancel this job
     * before any positions are read.
     */
    private suspend fun loadVisibleItems() {
        delay(200)

        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return

        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()

        with (themeViewModel) {
            // A first position of -1 means nothing is laid out. In that case, or when there are no
            // items, visibleCodes keeps its previous value.
            if (first >= 0 && mutableUiState.value.items.isNotEmpty()) {
                val allItems = mutableUiState.value.items
                // Visible rows plus one row on each side
                val items = allItems
                    .subList(
                        fromIndex = max(0, first - 1),
                        toIndex = min(last + 1, allItems.size)
                    )

                // collectedCodes is rebuilt from scratch each time, and a stock listed under two
                // themes is added twice.
                collectedCodes.clear()
                items.filterIsInstance<SearchResultItem.ThemeGroup>().forEach { theme ->
                    collectedCodes.addAll(theme.stocks.map { it.info.shortCode })
                }

                // toList publishes a copy, so clearing collectedCodes on the next pass does not
                // change the list that was already emitted.
                visibleCodes.value = collectedCodes.toList()
            }
        }
    }
}
