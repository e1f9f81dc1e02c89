/*
 * Shows the news results of the integrated search in a RecyclerView and connects the list's filter
 * header, item taps and paging to two view models. The keyword comes from the activity-scoped
 * IntegratedSearchViewModel. Each non-empty keyword clears the list and starts a reset search in
 * the fragment-scoped IntegratedSearchNewsViewModel. That model's state flow then drives the
 * adapter, the filter header and the empty or error text. Sentiment changes, sort changes and
 * next-page requests all call search again with the news view model's current keyword, sentiment
 * and sort, so those three values act as the shared query state.
 */
package com.torlavia.stockplus.ui.integrated.result.news

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.viewholder.IntegratedSearchNewsFilterHeaderViewHolder
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.AssetFinder
import common.BaseBindingFragment as BaseFragment
import common.DimensionUtils as DisplayUtils
import realtime.FragmentIntegratedSearchResultNewsBinding
import common.Injected
import realtime.IntegratedSearchNewsAdapter
import o.KeyboardHelper as KeyboardUtil
import common.ListDividerDecoration as ListItemDecoration
import o.Logger as LoggerConfig
import realtime.NewsItemListener
import realtime.NewsSymbol
import realtime.assetName
import common.observe

/**
 * Both lateinit fields must be filled before any listener or click handler runs, because reading a
 * lateinit field before it is set throws.
 */
class IntegratedSearchNewsFragment : o.HiltBaseBindingFragment<FragmentIntegratedSearchResultNewsBinding>() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var assetFinder: AssetFinder

    /**
     * Throttles the scroll-to-top check: while this job is active, further onScrolled calls start
     * no new job.
     */
    private var scrollJob: Job? = null
    /**
     * Holds the pending load for the latest keyword so that a newer keyword can cancel it before
     * it runs.
     */
    private var searchJob: Job? = null

    /**
     * Shared with the hosting activity, so keyword, selected tab, events and header expansion are
     * common with any other fragment of the same activity that requests this view model.
     */
    private val viewModel: IntegratedSearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds the news query (keyword, sentiment, sort) and the list
     * state.
     */
    private val newsViewModel: IntegratedSearchNewsViewModel by viewModels()

    /**
     * Built on first access, which is in setupViews when it is set as the adapter; the listeners
     * read view model values when they are called, not when the adapter is built.
     */
    private val newsAdapter by lazy {
        IntegratedSearchNewsAdapter(
            object : IntegratedSearchNewsFilterHeaderViewHolder.FilterListener {
                override fun onSentimentSelected(type: SentimentType) {
                    // Keeps the current keyword and sort and changes only the sentiment.
                    newsViewModel.search(newsViewModel.keyword, type, newsViewModel.sort)
                    amplitudeTracker.logEvent(
                        target = "그룹/탭_클릭",
                        screen = "통합검색",
                        tab = "뉴스탭",
                        subTab = type.title
                    )
                }

                override fun onSortClicked() {
                    // Toggles between the two sorts, so SCORE becomes NEWEST and NEWEST becomes
                    // SCORE; the when must list both values to compile as an expression.
                    val nextSet = when (newsViewModel.sort) {
                        SearchNewsSort.SCORE -> SearchNewsSort.NEWEST
                        SearchNewsSort.NEWEST -> SearchNewsSort.SCORE
                    }

                    newsViewModel.search(newsViewModel.keyword, newsViewModel.sentiment, nextSet)
                    amplitudeTracker.logEvent(
                        target = "정렬_클릭",
                        screen = "통합검색",
                        tab = "뉴스탭",
                        subTab = if (newsViewModel.sort == SearchNewsSort.NEWEST) "최신순" else "인기순"
                    )
                }
            },
            object : NewsItemListener {
                override fun onNewsClicked(item: SearchResultItem.NewsItem) {
                    amplitudeTracker.logEvent(
                        target = "뉴스_클릭",
                        screen = "통합검색",
                        tab = "뉴스탭",
                        subTab = item.news.companyName,
                        symbol = item.news.sentimentType.title,
                        action = item.news.id.toString()
                    )

                    // Copies shortCodes into a new ArrayList for the intent builder, then records
                    // the item as recent news in the shared view model after the activity start is
                    // requested.
                    startActivity(
                        StockNewsWebviewActivity.buildIntent(
                            requireContext(),
                            item.news.id, item.news.section,
                            ArrayList(item.news.shortCodes)
                        )
                    )
                    viewModel.addRecentNews(
                        item.news.id,
                        item.news.type,
                        item.news.title
                    )
                }

                override fun onSymbolClicked(item: SearchResultItem.NewsItem, symbol: NewsSymbol) {
                    // The asset lookup runs in a coroutine and only feeds the log event; when
                    // findAsset returns null nothing is logged.
                    lifecycleScope.launch {
                        assetFinder.findAsset(symbol.code)?.let {
                            amplitudeTracker.logEvent(
                                target = "종목태그_클릭",
                                screen = "통합검색",
                                tab = "뉴스탭",
                                subTab = assetName(it),
                                action = item.news.id.toString(),
                                code = symbol.code
                            )
                        }
                    }

                    // Starts the detail screen at once, without waiting for the lookup above,
                    // passing the symbol code and the string "news".
                    startActivity(
                        DetailActivity.createAssetIntent(
                            requireContext(),
                            symbol.code,
                            "news"
                        )
                    )
                }
            },
            loadNextPage = {
                if (!newsViewModel.state.value.isLoading && !newsViewModel.state.value.isEndReached) {
                    // Fetches the next page with the current keyword, sentiment and sort. The
                    // check above skips it while a page loads or after the list has ended.
                    newsViewModel.search(newsViewModel.keyword, newsViewModel.sentiment, newsViewModel.sort)
                }
            }
        )
    }

    companion object {
        fun newInstance() = IntegratedSearchNewsFragment()
    }

    override val layoutResId: Int = R.layout.fragment_integrated_search_result_news

    override fun setupViews() {
        // Configures the list once; with itemAnimator set to null, submitList updates appear
        // without item animations.
        with(binding.recyclerView) {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
            addItemDecoration(
                ListItemDecoration(
                    getItemOffsets = { outRect, _, itemPosition ->
                        // view types 40 and 41 get extra top and bottom spacing
                        when (newsAdapter.getItemViewType(itemPosition)) {
                            40 -> {
                                outRect.top = DisplayUtils.dpToPx(10f)
                                outRect.bottom = 0
                            }
                            41 -> {
                                outRect.top = 0
                                outRect.bottom = DisplayUtils.dpToPx(1f)
                            }
                            else -> {
                                outRect.top = 0
                                outRect.bottom = 0
                            }
                        }
                    },
                    onPaint = { drawOverColor, _ ->
                        drawOverColor.backgroundColor =
                            ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        drawOverColor.lineColor =
                            ContextCompat.getColor(requireContext(), R.color.line_light)
                    }
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // Hides the keyboard as soon as the user starts dragging the list; other
                        // scroll states are ignored.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            hideKeyboard()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Returns early while a check is pending, so at most one check is scheduled
                    // per 200 ms window however many scroll events arrive.
                    if (scrollJob != null && scrollJob?.isActive == true) return
                    scrollJob = lifecycleScope.launch {
                        delay(200)
                        // Shows the button only after the list has scrolled more than one view
                        // height: with a height of 1000 px, an offset of 800 px hides it and an
                        // offset of 1500 px shows it.
                        binding.scrollToTop.visibility =
                            if (recyclerView.computeVerticalScrollOffset() <= recyclerView.height) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                }
            })
        }

        // Tapping the empty or error text also dismisses the keyboard.
        binding.emptyText.setOnClickListener { hideKeyboard() }

        binding.scrollToTop.setOnClickListener { onScrollToTop(binding) }
    }

    override fun observeData() {
        with(viewModel) {
            // Each new non-empty keyword clears the list, cancels the previous load and schedules
            // a new one; an empty keyword leaves the current list in place.
            observe(keyword) { keyword ->
                LoggerConfig.d("current keyword ==> $keyword")
                if (keyword.isEmpty()) return@observe
                resetList()
                searchJob?.cancel()
                // launchWhenResumed suspends until the fragment is resumed, so a keyword that
                // arrives while the fragment is not resumed loads once it resumes.
                searchJob = lifecycleScope.launchWhenResumed {
                    loadNews(keyword)
                }
            }
            observe(selectedTab) {
                // Selecting the news tab returns the list to its top.
                if (it == IntegratedSearchResultFragment.Tabs.NEWS) binding.recyclerView.scrollToPosition(0)
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only ReadNews events matter to this tab; other events are ignored.
                    events.debounce(0).collect { event ->
                        when (event) {
                            is IntegratedSearchViewModel.SearchEvent.ReadNews -> newsViewModel.selectNews(event.id)
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                }
            }
        }

        with(newsViewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Each state emission redraws the screen from the model: header visibility,
                    // list items and the empty text.
                    state.debounce(0).collect { model ->
                        binding.filterHeader.root.visibility =
                            if (model.showFilter && !model.isLoading) View.VISIBLE
                            else View.GONE
                        // The text is hidden before the list is submitted and shown again only
                        // when the model is empty or in error.
                        binding.emptyText.visibility = View.GONE
                        newsAdapter.submitList(model.items)

                        // The error text takes precedence over the empty text. The top margin is
                        // 10dp when the sentiment is ALL and 54dp for any other sentiment.
                        if (model.isEmpty || model.isError) {
                            binding.emptyText.visibility = View.VISIBLE
                            binding.emptyText.text = if (model.isError) {
                                getString(R.string.integrated_search_result_error)
                            } else {
                                getString(R.string.integrated_search_result_empty)
                            }
                            val layoutParams: ConstraintLayout.LayoutParams =
                                (binding.emptyText.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin =
                                        if (newsViewModel.sentiment == SentimentType.ALL) {
                                            DisplayUtils.dpToPx(10f)
                                        } else {
                                            DisplayUtils.dpToPx(54f)
                                        }
                                }
                            binding.emptyText.layoutParams = layoutParams
                        } else {
                            binding.emptyText.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Expands the shared header on return only while the empty or error text is visible.
        if (binding.emptyText.isVisible) {
            viewModel.expandHeader()
        }
    }

    /**
     * Takes the binding as a parameter and expands the shared header before jumping to the first
     * item.
     */
    fun onScrollToTop(binding: FragmentIntegratedSearchResultNewsBinding) {
        viewModel.expandHeader()
        binding.recyclerView.scrollToPosition(0)
    }

    fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    /**
     * Hides the empty text and clears the adapter before a new keyword loads, so results for the
     * old keyword do not stay on screen during the fetch.
     */
    private fun resetList() {
        binding.emptyText.visibility = View.GONE
        newsAdapter.submitList(null)
    }

    private fun loadNews(keyword: String) {
        // Expands the shared header before the new search starts.
        viewModel.expandHeader()
        // reset = true starts a fresh search for the keyword. It passes no sentiment or sort, so
        // those fall back to the parameter defaults of search().
        newsViewModel.search(keyword, reset = true)
    }
}
