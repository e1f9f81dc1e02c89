/*
 * Lazily fetches fundamental scores for the stock rows currently on screen in the domestic search
 * tab and shows them in the list. Reaching scroll idle, onStart and a new item list each call
 * loadFundamentals, while starting a drag and onStop cancel the pending job. loadFundamentals
 * waits 500 ms, reads the visible range and skips it if unchanged. It then requests scores only
 * for eligible stocks and attaches each result to the matching item. The result is a debounced,
 * per-window fetch that never repeats a request for the same item.
 */
package com.torlavia.stockplus.ui.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.ErrorLogger
import o.FundamentalSummaryHolder as FundamentalSummaryItem
import realtime.QuantApi as QuantApiService
import common.SearchBaseFragment
import core.SearchAssetAdapter as SearchListAdapter

class KoreaSearchFragment : o.HiltSearchBaseFragment() {
    override val tab: SearchTab = SearchTab.KOREA
    override val title: String = "국내"

    @Inject
    lateinit var quantApiService: QuantApiService

    /**
     * Set from the view model's mode in onViewReady; while true, loadFundamentals returns at once
     * and no scores are fetched.
     */
    private var isTradingMode: Boolean = false

    override fun onViewReady() {
        super.onViewReady()

        isTradingMode = viewModel.mode == SearchViewMode.TRADING || viewModel.mode == SearchViewMode.TRADING_WITH_USA

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        loadFundamentals()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Cancelling during a drag means the 500 ms wait restarts from the next
                        // idle state, so mid-scroll windows are never requested.
                        fundamentalsJob?.cancel()
                    }
                }
            }
        })
    }

    override fun onItemsLoaded(items: List<SearchAssetItem>) {
        // Clearing the remembered range lets a new list that shows the same visible positions
        // still be fetched instead of being skipped as unchanged.
        firstVisiblePosition = -1
        lastVisiblePosition = -1
        if (items.isNotEmpty()) {
            loadFundamentals()
        }
        loadFundamentals()
    }

    override fun onStart() {
        super.onStart()
        loadFundamentals()
    }

    override fun onStop() {
        super.onStop()
        fundamentalsJob?.cancel()
    }

    private var fundamentalsJob: Job? = null

    /**
     * Visible range of the last window handled; -1 means none yet.
     */
    private var firstVisiblePosition: Int = -1
    private var lastVisiblePosition: Int = -1

    private fun loadFundamentals() {
        if (isTradingMode) return

        // Only the newest job survives, so quick successive triggers collapse into one request.
        fundamentalsJob?.cancel()
        fundamentalsJob = lifecycleScope.launch {
            try {
                // Let the list settle before requesting fundamentals for the visible rows
                delay(500)
                if (binding.recyclerView.visibility != View.VISIBLE)
                    return@launch

                val layoutManager = layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                // The layout manager reports -1 when nothing is visible, for example on an empty
                // list.
                if (firstVisiblePosition < 0 || lastVisiblePosition < 0)
                    return@launch

                if (this@KoreaSearchFragment.firstVisiblePosition == firstVisiblePosition && this@KoreaSearchFragment.lastVisiblePosition == lastVisiblePosition)
                    return@launch

                this@KoreaSearchFragment.firstVisiblePosition = firstVisiblePosition
                this@KoreaSearchFragment.lastVisiblePosition = lastVisiblePosition

                val currentAdapter = adapter as SearchListAdapter
                // For positions 3..7 this yields up to five items; getOrNull drops positions past
                // the end of the list.
                val currentItems = (firstVisiblePosition..lastVisiblePosition).mapNotNull {
                    currentAdapter.currentList.getOrNull(it)
                }.filter {
                    // Keeps only stocks with no summary, not yet requested and marked as
                    // supporting fundamentals.
                    it is SearchAssetItem.Stock && it.summaryItem == null && !it.isRequestedFundamental && it.isSupportFundamental
                }
                val codes = currentItems.map { it.code }
                if (codes.isEmpty()) return@launch

                val responseResult = runCatching {
                    // Joins the codes with commas, so ["A","B"] becomes "A,B"; reduce is safe
                    // because codes is non-empty here.
                    quantApiService.getScores(codes.reduce { acc, s -> "$acc,$s" })
                }

                if (responseResult.isFailure)
                    // Items stay unmarked on failure, so they are requested again on a later
                    // trigger.
                    return@launch

                val response = responseResult.getOrNull() ?: return@launch
                currentItems.forEach {
                    it.isRequestedFundamental = true
                }
                response.data?.forEach { fundamental ->
                    currentAdapter.currentList.withIndex().find { it.value.code == fundamental.code }?.let {
                        it.value.summaryItem = FundamentalSummaryItem(fundamental)
                        currentAdapter.notifyItemChanged(it.index)
                    }
                }
            } catch (ex: CancellationException) {
                // Rethrown so a cancellation from dragging or onStop stops the coroutine instead
                // of being logged as an error below.
                throw ex
            } catch (ex: Exception) {
                ErrorLogger.report(ex)
            }
        }
    }
}
