/*
 * Shows a stock's daily trade rows in a list and keeps the top row current from realtime pushes.
 * The view model's state stream feeds the adapter, while onRecentStock and onIndexData edit the
 * view model's uiState list directly, either replacing the first row or putting a new one on top.
 * onParamChanged sets stockParam and calls viewModel.init, so realtime merges and Resubscribe
 * events do nothing useful before it runs. Pushes are dropped while the view model's loadJob is
 * still active.
 */
package o

import common.AnalyticsLogger

import common.DimensionUtils

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyTradeViewModel
import com.torlavia.stockplus.view.activity.detail.DetailViewModel

import kotlinx.coroutines.flow.update

class DetailDailyTradeFragment : BaseStockDetailFragment<DetailDailyTradeBinding>() {
    override val layoutResId: Int
        get() = R.layout.fragment_detail_daily_trade

    /**
     * Scoped to this fragment, while detailViewModel is shared with the host activity and supplies
     * the scroll mode.
     */
    private val viewModel: DetailDailyTradeViewModel by viewModels()
    private val detailViewModel: DetailViewModel by activityViewModels()

    /**
     * Set only in initRecyclerView, so resetScroll must check isInitialized before using it.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created once per fragment, and the adapter's callback asks the view model to load the rest
     * of the items.
     */
    private val adapter by lazy { DailyTradeAdapter { viewModel.loadRemainingItems() } }

    /**
     * Stays null until onParamChanged, so a Resubscribe event before then changes no subscription.
     */
    private var stockParam: StockDetailParam? = null

    override fun initRecyclerView() {
        binding.recyclerView.apply {
            addItemDecoration(
                ColorDividerItemDecoration(
                    color = ContextCompat.getColor(requireContext(), R.color.line_light),
                    marginProvider = { outRect, _, _ -> outRect.bottom = DimensionUtils.dpToPx(1f) }
                )
            )
            // With no animator, replacing the top row on each tick redraws it in place without a
            // change animation.
            itemAnimator = null
            adapter = this@DetailDailyTradeFragment.adapter
            this@DetailDailyTradeFragment.layoutManager = LinearLayoutManager(requireActivity())
            layoutManager = this@DetailDailyTradeFragment.layoutManager
        }
    }

    override fun observeViewModel() {
        observe(viewModel.state.asLiveData()) {
            // Read before submitList because the diff can shift positions. If row 0 was fully
            // visible and a newer day is prepended, the list scrolls back to 0 so the new row
            // shows.
            val isHead = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            adapter.submitList(it.items) {
                if (isHead) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }

        viewModel.events
            .observeIn(this) {
                when (it) {
                    DetailDailyTradeViewModel.Event.Resubscribe -> {
                        stockParam?.let { stockParam ->
                            if (stockParam.isRealtime) {
                                realtimeSubscriber.subscribe(listOf(stockParam.code))
                            } else {
                                realtimeSubscriber.unsubscribe(listOf(stockParam.code))
                            }
                        }
                    }
                }
            }

        detailViewModel.scrollFlow
            .observeStateIn(this) {
                // Nested scrolling stays on only while the shared scroll mode is DO_NOTHING.
                ViewCompat.setNestedScrollingEnabled(binding.recyclerView, ScrollMode.DO_NOTHING == it.mode)
            }
    }

    override fun resetScroll() {
        super.resetScroll()
        if (::layoutManager.isInitialized) {
            layoutManager.scrollToPosition(0)
        }
    }

    override fun onParamChanged(param: DetailParam, isResume: Boolean) {
        super.onParamChanged(param, isResume)
        // The cast throws if any other DetailParam type arrives.
        val stockDetailParam = param as StockDetailParam
        viewModel.init(stockDetailParam)
        stockParam = stockDetailParam
        flushTracking()
        AnalyticsLogger.logEvent(
            "\uc885\ubaa9\uc0c1\uc138_\uc2dc\uc138_\uc77c\ubcc4",
            "\ud654\uba74\uc9c4\uc785",
            ScreenNameMapper.map(param),
            param.eventProperties()
        )
    }

    override fun onRecentStock(recentStock: RecentStockData) {
        viewModel.apply {
            val newList = uiState.value.items.toMutableList()
            // True while the initial load runs, so a push cannot be merged into a list that is
            // about to be replaced. The code is compared with the view model's stockParam, not
            // this fragment's.
            val isInit = loadJob?.isActive == true
            if (!isInit && this.stockParam?.code == recentStock.code) {
                val newItem = recentStock.toDailyTradeItem()
                val firstItem = newList.firstOrNull()
                // Same trade date replaces the top row, a newer one is put on top.
                if (newItem.tradeDate == firstItem?.tradeDate) {
                    newList[0] = newItem
                    uiState.update { it.copy(items = newList) }
                } else if (firstItem?.tradeDate == null || newItem.tradeDate > firstItem.tradeDate) {
                    newList.add(0, newItem)
                    uiState.update { it.copy(items = newList) }
                }
            }
        }
    }

    override fun onIndexData(indexData: IndexData) {
        viewModel.apply {
            val newList = uiState.value.items.toMutableList()
            val isInit = loadJob?.isActive == true
            // Index pushes are merged only during continuous regular-hours trading. Any other
            // status leaves the list unchanged.
            if (!isInit &&
                this.stockParam?.code == indexData.code &&
                indexData.regularHoursStatus == RegularHoursStatus.CONTINUOUS
            ) {
                val newItem = indexData.toDailyTradeItem()
                val firstItem = newList.firstOrNull()
                // Same trade date replaces the top row, a newer one is put on top.
                if (newItem.tradeDate == firstItem?.tradeDate) {
                    newList[0] = newItem
                    uiState.update { it.copy(items = newList) }
                } else if (firstItem?.tradeDate == null || newItem.tradeDate > firstItem.tradeDate) {
                    newList.add(0, newItem)
                    uiState.update { it.copy(items = newList) }
                }
            }
        }
    }
}
