/*
 * Shows one tab of search results in a list, fed by a view model shared across the activity, with
 * subclasses supplying the tab and the current query. initViews configures the list, dividers,
 * keyboard hiding and empty message, then initObservers wires view model data and event-bus events
 * to the adapter. The pendingTrack flag is set from the query flow and cleared when a result view
 * is logged, so each non-empty query is logged at most once, and only while resumed. Event-bus
 * registration in initObservers is undone in onDestroyView.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.manager.StockAlarm
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchTab
import com.torlavia.stockplus.ui.search.SearchViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import o.KeyboardHelper as KeyboardUtil

abstract class SearchTabFragment : BaseBindingFragment<FragmentSearchTabBinding>() {
    final override val layoutResId = R.layout.fragment_search_tab

    private val viewModel by activityViewModels<SearchViewModel>()
    private val presenter by lazy { SearchAssetClickHandler(this, viewModel) }
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Built on first access in initViews; the third argument asks the view model for the next page
     * of this fragment's tab.
     */
    private val adapter by lazy {
        SearchAssetAdapter(
            viewModel.tabInfoProvider,
            presenter as SearchAssetAdapter.Listener,
            { viewModel.loadMore(currentTab()) },
        )
    }
    /**
     * True after a non-empty query arrives, false after an empty query or once the result view is
     * logged.
     */
    private var pendingTrack = false

    protected abstract fun currentTab(): SearchTab
    protected abstract fun currentQuery(): String

    override fun initViews() {
        requireBinding().recyclerView.layoutManager = layoutManager
        requireBinding().recyclerView.adapter = adapter
        // With no animator, clearing and resubmitting the list or calling notifyDataSetChanged
        // redraws rows without change animations.
        requireBinding().recyclerView.itemAnimator = null
        requireBinding().recyclerView.addItemDecoration(
            LineItemDecoration(
                { outRect, _, _ -> outRect.bottom = 1f.dpToPx() },
                { style, _ -> style.color = ContextCompat.getColor(requireContext(), R.color.line_light) },
            ),
        )
        requireBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag hides the keyboard, so programmatic scrollToPosition calls
                // leave it open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtil.hideKeyboard(requireActivity())
                }
            }
        })
        // The title comes from the tab info entry matching currentTab; if none matches, null is
        // passed as the format argument.
        requireBinding().emptyMessage.text = getString(
            R.string.search_tab_empty_message,
            viewModel.tabInfoProvider.getTabInfoList().find { it.tab == currentTab() }?.title
        )
    }

    override fun initObservers() {
        EventBus.getDefault().register(this)
        observeLiveData(viewModel.isLoading) {
            requireBinding().progressIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }
        // A non-empty query marks the result view as pending to be logged
        lifecycleScope.launch {
            // Collection stays active while the fragment is at least created, so a query change
            // while stopped still sets the flag.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.query.debounce(0L).collect {
                    pendingTrack = it.isNotEmpty()
                }
            }
        }
        // Tabs outside these five get no result observer, leaving the list and empty layout
        // unchanged.
        val data = when (currentTab()) {
            SearchTab.KOREA -> viewModel.koreaResult
            SearchTab.OVERSEA -> viewModel.overseaResult
            SearchTab.FUTURE -> viewModel.futureResult
            SearchTab.UNLIST -> viewModel.unlistResult
            SearchTab.CRIX -> viewModel.crixResult
            else -> null
        }
        if (data != null) {
            observeLiveData(data) { assets ->
                if (assets?.items?.isEmpty() != false) {
                    requireBinding().emptyLayout.visibility = View.VISIBLE
                    requireBinding().recyclerView.visibility = View.GONE
                    adapter.submitList(null)
                    return@observeLiveData
                }
                if (assets != null) {
                    requireBinding().emptyLayout.visibility = View.GONE
                    requireBinding().recyclerView.visibility = View.VISIBLE
                    // A fresh result clears the list first, so the new items replace the old ones
                    // instead of being diffed against them.
                    if (!assets.isAppended && assets.items.isNotEmpty()) {
                        adapter.submitList(null)
                    }
                    // The callback runs after the list is committed, so a fresh result scrolls to
                    // the top of the new content while appended pages keep the current position.
                    adapter.submitList(assets.items) {
                        if (!assets.isAppended) {
                            requireBinding().recyclerView.scrollToPosition(0)
                        }
                    }
                    onResultsSubmitted(assets.items)
                    trackSearchResultIfNeeded()
                }
            }
        }
        observeLiveData(viewModel.refreshEvent) {
            adapter.notifyDataSetChanged()
        }
        observeLiveData(viewModel.scrollPosition) {
            requireBinding().recyclerView.scrollToPosition(it!!)
        }
        observeLiveData(viewModel.scrollToTopEvent) {
            // The view model is shared by every tab, so only the fragment whose tab matches the
            // event scrolls.
            if (it == currentTab()) {
                requireBinding().recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs results that arrived while the fragment was not resumed.
        trackSearchResultIfNeeded()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetAddEvent) {
        adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetDeleteEvent) {
        // A delete redraws rows only when the event asks for it, while an add always does.
        if (event.shouldRefresh == true) {
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StockAlarm.Event) {
        // Delivered on the main thread; creating an alarm closes the host activity.
        if (event.mode == StockAlarm.Mode.Create) {
            requireActivity().finish()
        }
    }

    private fun trackSearchResultIfNeeded() {
        // Example: a query "abc" sets the flag, the first page arrives while resumed and is
        // logged, the flag clears, and appended pages are not logged again.
        if (isResumed && pendingTrack) {
            pendingTrack = false
            EventLogger.logEvent("종목검색", "검색 결과 노출", null, currentQuery())
        }
    }

    protected open fun onResultsSubmitted(items: List<SearchAssetItem>) {}
}
