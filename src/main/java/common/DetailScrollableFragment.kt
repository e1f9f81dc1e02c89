/*
 * Builds a detail screen from three side-by-side RecyclerViews (a title column list, a top list
 * and a main list) plus a header row that scrolls horizontally, whose layout the subclass picks by
 * id. The activity-scoped DetailViewModel supplies the symbol, which is handed to the
 * fragment-scoped DetailScrollableViewModel. Its listState then feeds all three adapters, while
 * real-time stock and index updates rewrite only topItems in that same state. Loading is gated by
 * needsRefresh and isResumed, so it happens on a new symbol or on resume after the fragment was
 * hidden. Subclasses supply titleText, headerLayoutResId and their loading logic.
 */
package common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import realtime.SyncScrollListener
import o.BaseDetailBindingFragment
import o.ListHeaderDetailFutureDailyTradeBinding as FragmentListHeaderDetailBinding
import o.ListHeaderDetailCreditBinding
import o.ListHeaderDetailFutureTickForeignBinding
import o.ListHeaderDetailShortSellingBinding
import o.ListHeaderInvestorBinding

/**
 * Common base for detail screens with a fixed title column and horizontally scrolled lists.
 * Child must always define the following:
 *
 * 1. Override [titleText], [headerLayoutResId] and [loadData].
 */
abstract class DetailScrollableFragment : BaseDetailBindingFragment<FragmentDetailScrollableBinding>() {
    /**
     * Scoped to the activity, so symbolData and scrollEvents are shared with it;
     * scrollableViewModel is per fragment and holds list state, paging flags and needsRefresh.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()
    val scrollableViewModel: DetailScrollableViewModel by viewModels()
    /**
     * Chooses the binding class that matches headerLayoutResId and inflates it into
     * headerContainer on first access, which happens in onViewCreated. Only the five listed
     * layouts are accepted; any other id throws IllegalArgumentException at that point.
     */
    private val headerBindingLazy: Lazy<ViewDataBinding> = lazy {
        when (headerLayoutResId) {
            R.layout.list_header_detail_credit ->
                ListHeaderDetailCreditBinding.inflate(layoutInflater, binding.headerContainer)
            R.layout.list_header_detail_future_daily_trade ->
                FragmentListHeaderDetailBinding.inflate(layoutInflater, binding.headerContainer)
            R.layout.list_header_detail_future_tick_foreign ->
                ListHeaderDetailFutureTickForeignBinding.inflateFutureTickHeader(layoutInflater, binding.headerContainer)
            R.layout.list_header_detail_short_selling ->
                ListHeaderDetailShortSellingBinding.inflate(layoutInflater, binding.headerContainer)
            R.layout.list_header_investor ->
                ListHeaderInvestorBinding.inflateInvestorHeader(layoutInflater, binding.headerContainer)
            else -> throw IllegalArgumentException("not found header view binding type")
        }
    }
    /** The page's header row binding (its own layout, [headerLayoutResId]). */
    protected val headerBinding: ViewDataBinding get() = headerBindingLazy.value

    /**
     * Adapter for the title column list (titleSpacer), fed from listState.titleItems.
     */
    private val futureTickAdapterLazy: Lazy<TitleListAdapter> = lazy {
        TitleListAdapter()
    }
    /**
     * Adapter for headerScroll, fed from listState.topItems.
     */
    private val topAdapterLazy: Lazy<TopListAdapter> = lazy {
        TopListAdapter()
    }
    /**
     * Adapter for recyclerMain, fed from listState.mainItems.
     */
    private val mainAdapterLazy: Lazy<MainListAdapter> = lazy {
        MainListAdapter()
    }
    /**
     * Requests the next page; its isLoading and isLastPage flags are reset from hasMore in
     * setupObservers.
     */
    private val scrollListener = LoadMoreScrollListener {
        scrollableViewModel.loadMore()
    }

    /**
     * Each list gets its own layout manager, because a LinearLayoutManager can be attached to only
     * one RecyclerView at a time; this one belongs to titleSpacer.
     */
    private val layoutManagerLazy: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireActivity())
    }

    /**
     * Layout manager for headerScroll.
     */
    private val investorLayoutManager: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireActivity())
    }

    /**
     * Layout manager for recyclerMain; its first fully visible position decides whether list
     * updates return all three lists to the top.
     */
    private val bottomLayoutManager: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireActivity())
    }

    /**
     * Lazy because binding exists only once the view is created; it is attached to recyclerMain
     * and given headerScrollTop.
     */
    private val headerScrollTouchListener: Lazy<HeaderScrollTouchListener> = lazy {
        HeaderScrollTouchListener(binding.headerScrollTop)
    }

    /** Width of the title column. */
    protected open val titleWidth: Int = dpToPx(44f)
    protected abstract val titleText: String
    protected abstract val headerLayoutResId: Int
    /** False for pages that load a single list with no further pages. */
    protected open val isPagingEnabled: Boolean = true

    /**
     * Final, so every subclass uses the same three-list layout.
     */
    final override val layoutResId = R.layout.fragment_detail_scrollable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = titleText
        // Copied before any load so the view model knows whether paging applies.
        scrollableViewModel.isPagingEnabled = isPagingEnabled
        binding.title.updateLayoutParams {
            width = titleWidth
        }
        // The title list is made 1dp wider than the title view above it.
        binding.titleSpacer.updateLayoutParams {
            width = titleWidth + dpToPx(1f)
        }
        binding.title.setOnClickListener {
            scrollableViewModel.onTitleClick()
        }

        // The header binding is held for the fragment's lifetime and outlives a destroyed view, so
        // its root may still sit in the old container. A view can have only one parent, and
        // re-adding it without detaching it first would throw.
        binding.headerContainer.removeAllViews()
        (headerBindingLazy.value.root.parent as? ViewGroup)?.removeView(headerBindingLazy.value.root)
        binding.headerContainer.addView(headerBindingLazy.value.root)

        val lineColor = ContextCompat.getColor(requireContext(), R.color.line_light)

        binding.titleSpacer.let { topRecycler ->
            topRecycler.layoutManager = layoutManagerLazy.value
            // Item animators are removed on all three lists so changed rows are not animated
            // separately in lists that are shown side by side.
            topRecycler.itemAnimator = null
            topRecycler.addItemDecoration(LineItemDecoration(
                lineColor = lineColor,
                updateSpacing = { rect, _, _ -> rect.bottom = dpToPx(1f) })
            )

            topRecycler.addOnItemTouchListener(ItemTouchInterceptor.create())
            topRecycler.adapter = futureTickAdapterLazy.value
        }
        binding.headerScroll.let { headerBinding ->
            headerBinding.layoutManager = investorLayoutManager.value
            headerBinding.itemAnimator = null
            headerBinding.addItemDecoration(LineItemDecoration(
                lineColor = lineColor,
                updateSpacing = { rect, _, _ -> rect.bottom = dpToPx(1f) },
            ))

            headerBinding.addOnItemTouchListener(ItemTouchInterceptor.create())
            headerBinding.adapter = topAdapterLazy.value
        }

        binding.recyclerMain.let { mainRecycler ->
            mainRecycler.layoutManager = bottomLayoutManager.value
            mainRecycler.itemAnimator = null
            // The main list keeps the 1dp bottom gap but draws it with color 0, which is fully
            // transparent.
            mainRecycler.addItemDecoration(LineItemDecoration(
                lineColor = 0,
                updateSpacing = { rect, _, _ -> rect.bottom = dpToPx(1f) })
            )

            mainRecycler.addOnItemTouchListener(headerScrollTouchListener.value)

            // Loads more items at the end and keeps the other two lists scrolled with this one.
            mainRecycler.addOnScrollListener(scrollListener)
            mainRecycler.addOnScrollListener(SyncScrollListener(binding.titleSpacer, binding.headerScroll))
            mainRecycler.adapter = mainAdapterLazy.value
        }

        // Horizontal scrolling of headerScrollTop is mirrored onto headerContainer, and the edge
        // shadows are updated.
        binding.headerScrollTop.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            syncHeaderScroll(scrollX, scrollY)
        }
        // Only when the top list is empty does the container's own scrolling update the shadows.
        binding.headerContainer.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            if (scrollableViewModel.listState.value?.topItems?.isEmpty() == true) {
                syncHeaderScroll(scrollX, scrollY)
            }
        }
        // Every touch is forwarded to the header root. It is consumed unless the top list is known
        // to be empty; in that case it returns false, so the container handles the event itself.
        binding.headerContainer.setOnTouchListener { _, event ->
            headerBindingLazy.value.root.dispatchTouchEvent(event)
            val screenEmpty = scrollableViewModel.listState.value?.topItems?.isEmpty() == true
            !screenEmpty
        }
    }

    /**
     * Resets all three lists to their first row.
     */
    final override fun scrollToTop() {
        super.scrollToTop()
        bottomLayoutManager.value.scrollToPosition(0)
        layoutManagerLazy.value.scrollToPosition(0)
        investorLayoutManager.value.scrollToPosition(0)
    }

    /**
     * Kept empty; real-time subscriptions start from the code observers in setupObservers instead.
     */
    final override fun onRealTimeStart() {}

    override fun setupObservers() {
        // Only stock and future symbols are handled. The symbol is stored and reset first, and
        // then refreshIfNeeded loads only if a refresh is pending and the fragment is resumed.
        observe(detailViewModel.symbolData) { data ->
            if (data is StockSymbol ||
                data is FutureSymbol
            ) {
                scrollableViewModel.symbolData = data
                scrollableViewModel.reset()
                refreshIfNeeded()
            }

            // For future symbols shown with the daily-trade header, the title and value views are
            // hidden on the KOREA exchange and shown otherwise. requestLayout makes the header
            // measure itself again.
            if (data is FutureSymbol) {
                (headerBindingLazy.value as? FragmentListHeaderDetailBinding)?.let { binding ->
                    binding.titleView.isVisible =
                        data.exchangeCountry != ExchangeCountry.KOREA
                    binding.valueView.isVisible =
                        data.exchangeCountry != ExchangeCountry.KOREA
                    binding.root.requestLayout()
                }
            }
        }

        observe(scrollableViewModel.listState) { state ->
            if (state.isReset) {
                binding.headerContainer.scrollTo(0, 0)
                binding.headerScrollTop.scrollTo(0, 0)
                futureTickAdapterLazy.value.submitList(null)
                topAdapterLazy.value.submitList(null)
                mainAdapterLazy.value.submitList(null)
            }

            // Read once, before any submit. Lists snap back to position 0 after their diff commits
            // only if the first main row was fully visible. A user who has scrolled to row 20
            // stays there when new rows arrive.
            val isScrollingToFirstItem = bottomLayoutManager.value.findFirstCompletelyVisibleItemPosition() == 0
            futureTickAdapterLazy.value.submitList(state.titleItems) {
                if (isScrollingToFirstItem) {
                    layoutManagerLazy.value.scrollToPosition(0)
                }
            }
            topAdapterLazy.value.submitList(state.topItems) {
                if (isScrollingToFirstItem) {
                    investorLayoutManager.value.scrollToPosition(0)
                }
            }
            mainAdapterLazy.value.submitList(state.mainItems) {
                if (isScrollingToFirstItem) {
                    bottomLayoutManager.value.scrollToPosition(0)
                }
            }

            // Empty screen
            if (state.topItems.isEmpty()) {
                binding.empty.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = headerBindingLazy.value.root.width
                }
                binding.empty.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.g00))
            }
        }

        observe(scrollableViewModel.indicatorVisibility) {
            // Throws if the view model emits null.
            binding.indicatorImage.visibility = it!!
        }

        // Each result ends the loading state, and isLastPage becomes true once hasMore is false.
        observe(scrollableViewModel.hasMore) { hasMore ->
            scrollListener.apply {
                isLoading = false
                isLastPage = !hasMore!!
            }
        }

        // Each emitted code subscribes realTimeSubscriber to that single code; the index and
        // future observers below do the same.
        observe(scrollableViewModel.stockCode) { code ->
            realTimeSubscriber.subscribeStocks(listOf(code))
        }

        observe(scrollableViewModel.indexCode) { code ->
            realTimeSubscriber.subscribeIndices(listOf(code))
        }

        observe(scrollableViewModel.futureCode) { code ->
            realTimeSubscriber.subscribeFutures(listOf(code))
        }

        // Collected while the view lifecycle is at least CREATED. Each event enables nested
        // scrolling on recyclerMain only in NESTED mode.
        val scrollEvents = detailViewModel.scrollEvents
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                scrollEvents
                    .debounce(0L)
                    .collect { event ->
                        ViewCompat.setNestedScrollingEnabled(
                            binding.recyclerMain,
                            event.mode == ScrollMode.NESTED
                        )
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads here if a refresh was flagged while the fragment was hidden or not yet resumed.
        refreshIfNeeded()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding only marks the data stale; showing the fragment again does not load by itself,
        // and the reload waits for the next onResume or symbol change.
        if (hidden) {
            scrollableViewModel.needsRefresh = true
        }
    }

    override fun onDestroyView() {
        // Listeners and layout managers are detached before super. The lazily held layout managers
        // outlive the view and must be free to attach to the new RecyclerViews when the view is
        // recreated.
        binding.recyclerMain.clearOnScrollListeners()
        binding.recyclerMain.removeOnItemTouchListener(
            headerScrollTouchListener.value
        )
        binding.titleSpacer.layoutManager = null
        binding.headerScroll.layoutManager = null
        binding.recyclerMain.layoutManager = null
        super.onDestroyView()
    }

    /**
     * Merges the quote into the current topItems through dataSource and writes them back with
     * isReset false, so the observer does not clear the lists. Nothing happens when dataSource is
     * null.
     */
    final override fun onStockUpdated(data: RecentStockData) {
        scrollableViewModel.dataSource?.let { stateGenerator ->
            val topItems = stateGenerator.onRecentStock(
                scrollableViewModel.mutableListState.value.topItems,
                data
            )
            scrollableViewModel.mutableListState.update { state ->
                state.copy(topItems = topItems, isReset = false)
            }
        }
    }

    /**
     * Same flow as onStockUpdated, for index data.
     */
    final override fun onIndexUpdated(data: IndexData) {
        scrollableViewModel.dataSource?.let { stateGenerator ->
            val topItems = stateGenerator.onIndexData(
                scrollableViewModel.mutableListState.value.topItems,
                data
            )
            scrollableViewModel.mutableListState.update { state ->
                state.copy(topItems = topItems, isReset = false)
            }
        }
    }

    // region: Private functions

    /**
     * Scrolls the header container to the given position and updates the edge shadows.
     */
    private fun syncHeaderScroll(
        scrollX: Int,
        scrollY: Int,
    ) {
        binding.headerContainer.scrollTo(scrollX, scrollY)

        // The shadows show how far the header can scroll. Example: header 500px, visible 300px,
        // offset 0 gives maxRightScroll 200. At scrollX 0 only the right shadow shows, and at 200
        // only the left one.
        val headerWidth = headerBindingLazy.value.root.width
        val headerVisibleWidth = binding.headerContainer.width
        val offset = when (headerBindingLazy.value) {
            // Extra offset for this header layout.
            is FragmentListHeaderDetailBinding -> 6
            else -> 0
        }
        val maxRightScroll = headerWidth - headerVisibleWidth - offset

        // With no room to scroll, the shadows are left as they were.
        if (maxRightScroll == 0)
            return

        binding.leftShadow.isInvisible = scrollX <= 0
        binding.rightShadow.isInvisible = scrollX >= maxRightScroll
    }

    /** Loads the page's rows for [symbol]; by default through the page's [setUp]. */
    protected open fun loadData(symbol: DetailSymbol) = setUp()

    /** For the pages that hand the view model their data source and start its load themselves. */
    protected open fun setUp() {}

    /**
     * Loads data for the current symbol when a refresh is pending and the fragment is resumed.
     */
    private fun refreshIfNeeded() {
        // Nothing loads until a symbol has arrived.
        val symbolData = scrollableViewModel.symbolData ?: return
        if (scrollableViewModel.needsRefresh && isResumed) {
            // The flag is cleared before loading, so a second call during the load does not start
            // another.
            scrollableViewModel.needsRefresh = false
            loadData(symbolData)
        }
    }

    // endregion
}
