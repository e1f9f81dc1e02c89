/*
 * Shows the disclosure results of the integrated search as a paged list and sends taps to detail
 * screens. Keyword changes from the activity-scoped search view model clear the list and start a
 * fresh load on the fragment-scoped disclosure view model. That view model's UI state is collected
 * and drawn as the list, a loading overlay or a message. Reaching the end of the list asks for the
 * next page unless a load is already running, and read-disclosure events from the shared view
 * model refresh a single item.
 */
package com.torlavia.stockplus.ui.integrated.result.disclosure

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
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.AmplitudeTracker
import o.Logger as AppLogger
import common.BaseBindingFragment as BaseFragment
import common.DimensionUtils as DimensionUtil
import common.DisclosureSearchAdapter
import common.FragmentIntegratedSearchResultCommonBinding
import o.KeyboardHelper as KeyboardUtils
import common.ListDividerDecoration
import common.LiveDataObservers as LiveDataObserver
import common.OnDisclosureClickListener
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem.StockTag
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntegratedSearchDisclosureFragment : o.HiltBaseBindingFragment<FragmentIntegratedSearchResultCommonBinding>() {

    override val layoutResId: Int = R.layout.fragment_integrated_search_result_common

    @Inject lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Shared at activity scope, so the keyword, selected tab and events are those of the hosting
     * screen rather than of this fragment.
     */
    private val searchViewModel: IntegratedSearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment; holds the paging UI state and the currentKeyword reused when the
     * next page is requested.
     */
    private val disclosureViewModel: IntegratedSearchDisclosureViewModel by viewModels()
    /**
     * Pending delayed check of the scroll-to-top button; while it is active, new scroll callbacks
     * are dropped.
     */
    private var scrollJob: Job? = null
    /**
     * Load started for the latest keyword; it is cancelled when another keyword arrives.
     */
    private var keywordJob: Job? = null

    /**
     * Built lazily on first use in initView; its listeners call requireContext at tap time, so
     * they rely on the fragment being attached.
     */
    private val resultAdapter by lazy {
        DisclosureSearchAdapter(
            object : OnDisclosureClickListener {
                override fun onItemClick(
                    item: SearchResultItem.DisclosureItem,
                ) {
                    val resultItem = item.item
                    // Logs the tap with fixed event, type and screen names plus the disclosure id
                    // as text.
                    amplitudeTracker.logEvent(
                        eventName = "\uacf5\uc2dc_\ud074\ub9ad",
                        eventType = "\ud1b5\ud569\uac80\uc0c9",
                        screenName = "\uacf5\uc2dc\ud0ed",
                        newsId = resultItem.id.toString(),
                    )

                    // A disclosure with an in-app detail opens the detail screen by id. Any other
                    // opens the web view with id and section, plus the short code as a one-element
                    // list, or null when there is none.
                    val intent = if (resultItem.hasDetail) {
                        DetailDisclosureActivity.newIntent(
                            requireContext(),
                            resultItem.id,
                        )
                    } else {
                        StockNewsWebviewActivity.buildIntent(
                            requireContext(),
                            resultItem.id,
                            resultItem.section,
                            resultItem.shortCode?.let { arrayListOf(it) },
                        )
                    }
                    startActivity(intent)
                    // Reported to the shared view model after the screen is launched, with the id
                    // and title of the tapped disclosure.
                    searchViewModel.onDisclosureClicked(
                        item.item.id,
                        item.item.title,
                    )
                }

                override fun onStockTagClick(
                    item: SearchResultItem.DisclosureItem,
                    stock: StockTag,
                ) {
                    amplitudeTracker.logEvent(
                        eventName = "\uc885\ubaa9\ud0dc\uadf8_\ud074\ub9ad",
                        eventType = "\ud1b5\ud569\uac80\uc0c9",
                        screenName = "\uacf5\uc2dc\ud0ed",
                        newsId = item.item.id.toString(),
                        itemCode = stock.code,
                    )

                    // Opens the asset detail for the tagged stock code with a fixed source label.
                    startActivity(
                        DetailActivity.createAssetIntent(
                            requireContext(),
                            stock.code,
                            "disclosure",
                        ),
                    )
                }
            },
            onLast = {
                if (disclosureViewModel.mutableUiState.value.isLoading.not() &&
                    disclosureViewModel.mutableUiState.value.isNextPageLoading.not()
                ) {
                    // Runs only when neither a full load nor a next-page load is in progress, so
                    // repeated end-of-list callbacks send a single request. The first two UiState
                    // fields are set to true by position before the next page is loaded with the
                    // stored keyword.
                    disclosureViewModel.mutableUiState.update {
                        it.copy(true, true)
                    }
                    disclosureViewModel.loadDisclosures(
                        disclosureViewModel.currentKeyword,
                        true,
                    )
                }
            },
        )
    }

    companion object {
        fun newInstance() = IntegratedSearchDisclosureFragment()
    }

    override fun initView() {
        with(binding) {
            recyclerView.run {
                setHasFixedSize(true)
                // With no item animator, list updates redraw without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
                adapter = resultAdapter
                // The first row gets a 10dp top offset and every row a 1dp bottom offset; the
                // paint callback sets the background and line colors.
                addItemDecoration(
                    ListDividerDecoration(
                        getItemOffsets = { outRect, _, position ->
                            outRect.top = if (position == 0) DimensionUtil.dpToPx(10f) else 0
                            outRect.bottom = DimensionUtil.dpToPx(1f)
                        },
                        onPaint = { style, _ ->
                            style.backgroundColor = ContextCompat.getColor(requireContext(), R.color.bg_ground)
                            style.lineColor = ContextCompat.getColor(requireContext(), R.color.line_light)
                        },
                    ),
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The keyboard is hidden only when a drag starts, not on every scroll
                        // frame.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            KeyboardUtils.hideKeyboard(requireActivity())
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Throttles the check to one per 200 ms window, measured after the delay
                        // rather than at the first scroll event.
                        if (scrollJob?.isActive == true) {
                            return
                        }
                        // Shows the scroll-to-top button once the list is scrolled past its own height
                        scrollJob = lifecycleScope.launch {
                            delay(200)
                            // For example, in a list 1200 px tall, an offset of 1500 px shows the
                            // button and an offset of 800 px hides it.
                            scrollTopButton.visibility =
                                if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }
                    }
                })
            }
            messageText.setOnClickListener {
                KeyboardUtils.hideKeyboard(requireActivity())
            }
            // Asks the shared view model to expand the header, then jumps to the first row without
            // animation.
            scrollTopButton.setOnClickListener {
                refreshIntegratedSearch(searchViewModel)
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun initObserver() {
        LiveDataObserver.observe(this, searchViewModel.keyword) { keyword ->
            AppLogger.Default.debug(
                "current keyword ==> $keyword",
            )
            // Empty keywords are ignored, leaving the current list and message as they are.
            if (keyword.isEmpty()) return@observe
            // Removes the previous keyword's rows and message before the new load begins.
            clearEmptyState()
            // Cancelling first means a keyword that was still waiting never loads after a newer
            // one.
            keywordJob?.cancel()
            // The load waits until the fragment is resumed, so a keyword set while paused starts
            // loading on return.
            keywordJob = lifecycleScope.launchWhenResumed {
                refreshKeywordSearch(keyword)
            }
        }
        // Selecting the disclosure tab always resets the list to its top.
        LiveDataObserver.observe(this, searchViewModel.selectedTab) { tabs ->
            if (tabs == IntegratedSearchResultFragment.Tabs.DISCLOSURE) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        lifecycleScope.launch {
            // Collection starts at CREATED, restarts whenever the lifecycle comes back to that
            // state, and is cancelled below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                searchViewModel.events.debounce(0L).collect {
                    handleProperties(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                disclosureViewModel.uiState.debounce(0L).collect {
                    renderKeywordState(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A visible message means the last load ended in an error or with no result, so returning
        // to the screen expands the header again.
        if (binding.messageText.visibility == View.VISIBLE) {
            refreshIntegratedSearch(searchViewModel)
        }
    }

    private fun clearEmptyState() {
        binding.messageText.isVisible = false
        resultAdapter.submitList(null)
    }

    private fun refreshKeywordSearch(keyword: String) {
        refreshIntegratedSearch(searchViewModel)
        loadDisclosureNews(
            disclosureViewModel,
            keyword,
        )
    }

    private fun handleProperties(
        properties: IntegratedSearchViewModel.SearchEvent,
    ) {
        // Only read-disclosure events are handled, refreshing the disclosure with that id; every
        // other event is ignored.
        when (properties) {
            is IntegratedSearchViewModel.SearchEvent.ReadDisclosure -> {
                disclosureViewModel.refresh(properties.id)
            }
            else -> Unit
        }
    }

    private fun renderKeywordState(
        uiState: IntegratedSearchDisclosureViewModel.UiState,
    ) {
        // The overlay needs both a running load and progress not hidden; for example, a load with
        // isProgressHidden set to true shows no overlay.
        binding.loadingLayout.root.isVisible = uiState.isLoading && !uiState.isProgressHidden
        when {
            // An error takes precedence over no result when picking the message text. In either
            // case the adapter keeps whatever it last held.
            uiState.isError || uiState.isNoResult -> {
                binding.messageText.isVisible = true
                binding.messageText.text = if (uiState.isError) {
                    getString(R.string.integrated_search_result_error)
                } else {
                    getString(R.string.integrated_search_result_empty)
                }
            }
            else -> {
                binding.messageText.isVisible = false
                // Any other state hides the message and submits the state's items.
                resultAdapter.submitList(uiState.items)
            }
        }
    }

    private fun refreshIntegratedSearch(viewModel: IntegratedSearchViewModel) {
        viewModel.expandHeader()
    }

    private fun loadDisclosureNews(
        viewModel: IntegratedSearchDisclosureViewModel,
        keyword: String,
    ) {
        // Starts the load for a new keyword; later pages go through loadDisclosures in the
        // end-of-list callback.
        viewModel.loadNews(keyword)
    }
}
