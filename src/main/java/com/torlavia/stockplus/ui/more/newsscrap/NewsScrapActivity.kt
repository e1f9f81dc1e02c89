/*
 * Shows the user's scrapped news and disclosure bookmarks as a paged list, logs analytics for
 * clicks, and handles in-row edits and confirmed deletes. onBindingReady builds the list from a
 * header adapter followed by the scrap adapter, and attaches an endless scroll listener that asks
 * the view model for more pages. observeUiState passes each view-model state to the list adapter,
 * the empty-state view and that listener's flags, which completes the cycle that loadMore starts.
 * Select and Delete events from the shared event bus are routed to the view model while the
 * activity is at least created.
 */
package com.torlavia.stockplus.ui.more.newsscrap

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.util.setupTitleView as setupLanguage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import databinding.ActivityNewsScrapBinding
import o.AmplitudeTracker
import o.Analytics
import o.EndlessScrollListener
import o.EventBus2 as EventBus
import realtime.ScrappedNewsHeaderAdapter
import common.LineItemDecoration
import o.NewsScrapAdapter
import o.NewsScrapItem
import app.StockMaster
import app.WebViewNavigator
import o.dp
import o.trackingKeyword
import o.trackingOption

@AndroidEntryPoint
class NewsScrapActivity : o.Hilt_NewsScrapActivity<ActivityNewsScrapBinding>() {

    /**
     * Scoped to this activity; it supplies the list state and receives every list action below.
     */
    private val viewModel: NewsScrapViewModel by viewModels()

    @Inject lateinit var eventBus: EventBus

    @Inject lateinit var amplitudeTracker: AmplitudeTracker

    private val headerAdapter: ScrappedNewsHeaderAdapter by lazy { ScrappedNewsHeaderAdapter() }
    private val listAdapter: NewsScrapAdapter by lazy {
        NewsScrapAdapter(object : NewsScrapAdapter.Listener {
            // Type 2 items are logged as disclosure clicks with the category, disclosure label and
            // first stock code, which is empty when the item has no stocks. Every other type is
            // logged as a news click keyed by its link.
            override fun onNewsClick(item: NewsScrapItem) {
                // type 2 is a disclosure bookmark
                if (item.type == 2) {
                    // A null category key or disclosure type falls back to "", so the tracker
                    // always receives strings.
                    val categoryKey = item.bookmark.bookmarkable.categoryKey ?: ""
                    val disclosureCategory =
                        DisclosureCategory.typeLabel(item.bookmark.bookmarkable.disclosureType ?: "")
                    val stockCodes = item.stockList.map { it.code }
                    amplitudeTracker.logEncounter(
                        name = "공시_클릭",
                        location = "스크랩",
                        keyword = categoryKey,
                        sub = disclosureCategory,
                        option = item.id.toString(),
                        stocks = stockCodes.firstOrNull() ?: ""
                    )
                } else {
                    amplitudeTracker.logEncounter(
                        name = "뉴스_클릭",
                        location = "스크랩",
                        keyword = item.link,
                        option = item.id.toString()
                    )
                }
            }

            override fun onStockClick(stock: StockMaster) {
                amplitudeTracker.logEncounter(
                    name = "종목_클릭",
                    location = "스크랩",
                    keyword = stock.trackingKeyword(),
                    option = stock.trackingOption()
                )
            }

            // Edits made in a row go to the view model with the item's id and type, so the change
            // is stored against that bookmark.
            override fun onItemUpdated(item: NewsScrapItem) {
                viewModel.updateItem(
                    id = item.id,
                    type = item.type,
                    content = item.content,
                    memo = item.memo
                )
            }

            // The delete reaches the view model only when the dialog is confirmed, but the click
            // is logged as soon as the dialog is shown, whether or not the user confirms.
            override fun onDeleteClick(item: NewsScrapItem) {
                CommonPopupDialogFragment.newInstance(
                    title = getString(R.string.information),
                    message = getString(R.string.news_scrap_delete),
                    dismissTitle = getString(R.string.cancel),
                    confirmTitle = getString(R.string.confirm),
                    cancelable = true
                ).apply {
                    onConfirm = {
                        viewModel.deleteBookmarkAndNotify(item.id)
                    }
                }.show(supportFragmentManager, null)

                Analytics.logClick(
                    location = "스크랩",
                    track = "뉴스삭제_클릭"
                )
            }
        })
    }

    /**
     * Calls loadMore as the list nears its end. It depends on observeUiState resetting isLoading
     * and hasMoreItem after each state to know whether another page may be requested.
     */
    private val endlessScrollListener: EndlessScrollListener by lazy {
        EndlessScrollListener(
            onLoadMore = {
                viewModel.loadMore()
            }
        )
    }
    /**
     * Header rows come before scrap rows, so positions seen by the item decoration include the
     * header's rows.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(headerAdapter, listAdapter)
    }

    override fun getLayoutId(): Int = R.layout.activity_news_scrap

    override fun onBindingReady(binding: ActivityNewsScrapBinding, savedInstanceState: Bundle?) {
        // Collection starts at CREATED, so events still arrive while the activity is stopped.
        // collectLatest cancels the handling of one event when a newer event arrives before it
        // finishes.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventBus.events
                    .filterIsInstance<Event.NewsScrapEvent>()
                    .collectLatest(::handleEvent)
            }
        }

        binding.toolbar.run {
            titleText.setText(R.string.news_scrap_title)
            backButton.setupToolbar()
            setupLanguage(titleText)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@NewsScrapActivity)
            addItemDecoration(
                LineItemDecoration(
                    lineColor = ContextCompat.getColor(this@NewsScrapActivity, R.color.line_light),
                    updateSpacing = { outRect, parent, itemPosition ->
                        val lastItem = itemPosition == (listAdapter.itemCount)
                        if (itemPosition > 0 && !lastItem) {
                            outRect.bottom = 1f.dp
                        }
                    }
                )
            )

            adapter = concatAdapter
            addOnScrollListener(endlessScrollListener)
        }
    }

    override fun observeUiState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state
                    .debounce(0)
                    .collect { uiState ->
                        listAdapter.submitList(uiState.items) {
                            if (uiState.isAppended) {
                                binding.recyclerView.scrollToPosition(0)
                            }
                        }

                        // Visibility follows each state, so a state that is no longer empty hides
                        // the view again.
                        if (uiState.isEmpty) showEmptyState() else hideEmptyState()

                        // Every state clears isLoading so the next scroll can request a page. Once
                        // isEndReached is true, hasMoreItem becomes false and loadMore is no
                        // longer called.
                        endlessScrollListener.isLoading = false
                        endlessScrollListener.hasMoreItem = !uiState.isEndReached
                    }
            }
        }
    }

    private fun handleEvent(event: Event.NewsScrapEvent) {
        when (event) {
            is Event.NewsScrapEvent.Select -> {
                viewModel.openNews(event.id)
            }

            is Event.NewsScrapEvent.Delete -> {
                // The item is removed, the list jumps to the top and the empty view is hidden
                // right away. The next collected state then decides whether the empty view shows
                // again.
                viewModel.removeItem(event.bookmark.id)
                binding.recyclerView.scrollToPosition(0)
                binding.emptyState.root.visibility = View.GONE
            }
        }
    }

    private fun showEmptyState() {
        binding.emptyState.root.visibility = View.VISIBLE
        // The listener is set again each time the empty state is shown, and it is handed this
        // activity.
        binding.emptyState.retryButton.setOnClickListener(common.NewsScrapClickListener(this))
    }

    private fun hideEmptyState() {
        binding.emptyState.root.visibility = View.GONE
    }

    companion object {
        /** The empty state's button (it opens the scrap group on the main screen), as [common.NewsScrapClickListener] hands it on. */
        @JvmStatic
        fun onScrapClick(activity: NewsScrapActivity) {
            // Finishing right after starting the main screen means Back does not return to this
            // list.
            activity.startActivity(MainActivity.createIntentWithFavorite(activity, -10L))
            activity.finish()
        }
    }
}
