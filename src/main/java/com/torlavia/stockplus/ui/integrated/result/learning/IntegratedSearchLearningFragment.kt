/*
 * Shows the learning tab of an integrated search by rendering a fragment-scoped learning view
 * model into a list, a loading layout and a message text. The activity-wide search view model
 * supplies the keyword, the selected tab and the header expansion that sibling screens also see. A
 * new keyword clears the list, cancels any pending search and starts a fresh one only once the
 * fragment is resumed. Clicks on learn items or stock tags log a tracking event and open the
 * matching screen.
 */
package com.torlavia.stockplus.ui.integrated.result.learning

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
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BaseBindingFragment
import common.FragmentIntegratedSearchResultCommonBinding
import common.Injected as InjectField
import common.LineItemDecoration as ItemSpacingDecoration
import o.KeyboardHelper as KeyboardUtils
import shared.LearnNavigator
import common.LiveDataObservers as LiveDataObserver
import shared.SearchLearningAdapter
import shared.SearchLearningAdapter.Listener as SearchResultItemListener
import app.ZendeskManager as ZendeskUtils
import shared.trackingName
import shared.trackingValue

class IntegratedSearchLearningFragment : o.HiltBaseBindingFragment<FragmentIntegratedSearchResultCommonBinding>(), SearchResultItemListener {

    override val layoutId: Int = R.layout.fragment_integrated_search_result_common

    /**
     * Scoped to the activity, so keyword, selectedTab and expandHeader are shared with the other
     * result tabs.
     */
    private val viewModel: IntegratedSearchViewModel by activityViewModels()

    /**
     * Scoped to this fragment alone; it holds the paged search state rendered here.
     */
    private val learningViewModel: IntegratedSearchLearningViewModel by viewModels()

    @InjectField lateinit var amplitudeTracker: AmplitudeTracker
    @InjectField lateinit var zendeskUtils: ZendeskUtils

    /**
     * Lazy so the adapter is built on first use. Its trailing lambda only forwards to loadMore, so
     * paging is requested by the adapter, not by this fragment.
     */
    private val adapter by lazy {
        SearchLearningAdapter(this) {
            learningViewModel.loadMore()
        }
    }

    /**
     * Holds the pending scroll check; an active job blocks new checks until it finishes.
     */
    private var scrollJob: Job? = null
    /**
     * Holds the deferred search of the latest keyword, so a newer keyword can cancel one that has
     * not run yet.
     */
    private var observeJob: Job? = null

    companion object {
        fun newInstance(): IntegratedSearchLearningFragment = IntegratedSearchLearningFragment()
    }

    override fun setupViews() {
        zendeskUtils.setup()

        with(requireBinding().recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            itemAnimator = null
            // itemOffset puts 10dp above the first item and 1dp above the others. The divider is
            // bg_ground-coloured above item 0 and line_light elsewhere.
            addItemDecoration(ItemSpacingDecoration(itemOffset, { style, i ->
                style.color = if (i == 0) ContextCompat.getColor(requireContext(), R.color.bg_ground) else ContextCompat.getColor(requireContext(), R.color.line_light)
            }))

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }

                // Runs at most one check per 200ms. For example, with a 1000px-high list and a
                // 1200px offset the button is shown, and at an offset of 800px it is hidden.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Throttled check: show the scroll-to-top button once scrolled past one screen height
                    scrollJob?.takeIf { it.isActive }?.let { return }
                    scrollJob = lifecycleScope.launch {
                        delay(200L)
                        requireBinding().scrollTopButton.isVisible =
                            recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    }
                }
            })

            adapter = this@IntegratedSearchLearningFragment.adapter
        }

        requireBinding().messageText.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        // Expands the shared header as well, so the list top and the header reappear together.
        requireBinding().scrollTopButton.setOnClickListener {
            viewModel.expandHeader()
            requireBinding().recyclerView.scrollToPosition(0)
        }
    }

    override fun observeViewModel() {
        with(viewModel) {
            // Each keyword emission resets the visible result first, so old items never sit beside
            // the new query's results.
            LiveDataObserver.observe(this@IntegratedSearchLearningFragment, keyword) { searchKeyword: String ->
                clearResult()
                observeJob?.cancel()

                // launchWhenResumed holds the search until this tab is resumed, so a keyword typed
                // while another tab is shown searches here only when the user arrives.
                observeJob = lifecycleScope.launchWhenResumed {
                    viewModel.expandHeader()
                    learningViewModel.search(searchKeyword)
                }
            }

            // Selecting this tab again always returns the list to its first item.
            LiveDataObserver.observe(this@IntegratedSearchLearningFragment, selectedTab) {
                if (it == IntegratedSearchResultFragment.Tabs.LEARNING) {
                    requireBinding().recyclerView.scrollToPosition(0)
                }
            }
        }

        with(learningViewModel.uiState) {
            lifecycleScope.launch {
                // Collection restarts whenever the lifecycle reaches CREATED and stops below it.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    debounce(0L)
                        .collect { state ->
                            with(requireBinding()) {
                                loadingLayout.root.isVisible = state.isVisible
                                // The scroll runs in the commit callback, so it applies to the new
                                // list rather than the one being replaced.
                                adapter.submitList(state.searchResult) {
                                    if (state.isScrollTop) requireBinding().recyclerView.scrollToPosition(0)
                                }
                            }
                            with(requireBinding().messageText) {
                                // Error wins over empty: when both flags are set, the error text
                                // is shown.
                                isVisible = state.isEmpty || state.isError
                                if (isVisible) {
                                    text = if (state.isError) getString(R.string.integrated_search_result_error) else getString(R.string.integrated_search_result_empty)
                                }
                            }
                        }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // When the empty or error message is showing on return, the header is expanded again.
        if (requireBinding().messageText.isVisible) {
            viewModel.expandHeader()
        }
    }

    override fun onLearnItemClick(item: SearchResultItem.LearningItem) {
        with(amplitudeTracker) {
            logEvent(
                "\ucee8\ud150\uce20_\ud074\ub9ad", "\ud1b5\ud569\uac80\uc0c9", "\ud559\uc2b5\ud0ed",
                if (item.learnType == SearchLearnsResponse.LearnType.LIVE) "\ud22c\uc790\uce5c\uad6c" else "\ud559\uc2b5",
                item.title.replace(" ", ""), item.id?.toString(),
            )
        }

        // The lifecycle scope is passed along, so any work LearnNavigator starts with it is tied
        // to this fragment.
        LearnNavigator.open(item, requireContext(), lifecycleScope, zendeskUtils)
    }

    override fun onStockItemClick(item: SearchResultItem.StockTag) {
        // The tag's stock code is passed to DetailActivity as the receiver.
        item.code.run {
            // The detail screen is started before logging, and the event is logged even when the
            // stock tag has no master.
            startActivity(DetailActivity.createIntent(requireContext(), this))

            // When master is null, the tracking name and value are passed as null.
            val schedule = item.master
            with(amplitudeTracker) {
                logEvent(
                    "\uc885\ubaa9\ud0dc\uadf8_\ud074\ub9ad", "\ud1b5\ud569\uac80\uc0c9", "\ud559\uc2b5\ud0ed",
                    schedule?.let { it.trackingName() }, null, item.trackingId?.toString(), schedule?.let { it.trackingValue() },
                )
            }
        }
    }

    /**
     * Hides the message and empties the adapter, so neither stale text nor stale items show while
     * the new search loads.
     */
    private fun clearResult() {
        requireBinding().messageText.isVisible = false
        adapter.submitList(null)
    }
}
