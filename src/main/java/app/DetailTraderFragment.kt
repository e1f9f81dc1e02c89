/*
 * Shows real-time trader volumes for the selected stock. It sets up a divided list and observes
 * two sources: rows and subscription messages from a fragment-scoped view model, and scroll-mode
 * events from an activity-scoped one. Selecting a row stores it as the selected item and starts
 * loading its traders. Each matching TraderData update is turned into three parts: a five-slot
 * volume-bar book, five ask/bid rows and a foreign-total summary with deltas. The totals and
 * traders are then stored in the view model, so the next update is compared against this one.
 */
package app
import o.FragmentDetailTraderBinding
import common.ScrollMode
import common.LineItemDecoration

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.core.model.realtime.TraderData
import com.torlavia.stockplus.ui.detail.quotation.trader.DetailTraderViewModel
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlin.math.max
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.StockItem
import o.Analytics
import o.BaseItem
import o.SealedItem

class DetailTraderFragment : BaseDetailRealTimeFragment<FragmentDetailTraderBinding>() {

    /**
     * Activity-scoped, so it is shared with the host activity; it is used here only for
     * scroll-mode events, while traderViewModel keeps trader state between updates.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()
    private val traderViewModel by viewModels<DetailTraderViewModel>()
    private val traderAdapter by lazy { TraderAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_detail_trader
    }

    override fun initViews() {
        // Both labels fall back to an empty string when no context is available.
        val securities = AppContextProvider.getContext()?.getString(R.string.trader_securities_setting) ?: ""
        val realTimeTrader = AppContextProvider.getContext()?.getString(R.string.realtime_trader) ?: ""
        binding.titleText.text = SpannableTexts.highlightText(securities,
                realTimeTrader,
                ContextCompat.getColor(requireContext(), R.color.brand))

        binding.settingButton.setOnClickListener {
            openSecuritiesSetting(this@DetailTraderFragment)
        }
        binding.recyclerView.apply {
            addItemDecoration(LineItemDecoration(ContextCompat.getColor(requireContext(),
                    R.color.line_light), { outRect, view, position ->
                val adapter = traderAdapter
                val viewHolderType = adapter.getItemViewType(position)
                // nextType is null for the last item, so a trailing type-1 item still gets a
                // divider; for types [1,1,2] position 0 gets 1px and position 1 gets 0.
                val nextType = if (position < adapter.itemCount - 1) adapter.getItemViewType(position + 1) else null
                // a divider goes under an item of type 1 unless an item of type 2 follows it
                outRect.bottom =
                        if (viewHolderType == 1 && nextType != 2) {
                            1f.toPx()
                        } else {
                            0f.toPx()
                        }
            }))
            // With no item animator, each submitList change is drawn without item animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = traderAdapter
        }
    }

    override fun observeData() {
        traderViewModel.also { viewModel ->
            binding.viewModel = viewModel
            observe(viewModel.rows) { traderAdapter.submitList(it) }
            // Each emitted message is subscribed on its own, as a one-element list.
            observe(viewModel.messages) { realTimeClient.subscribe(listOf(it)) }
        }

        val eventFlow = detailViewModel.eventFlow
        lifecycleScope.launch {
            // Collection starts at CREATED, so scroll events are also applied while the fragment
            // is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.debounce(0L).collect { event ->
                    ViewCompat.setNestedScrollingEnabled(binding.recyclerView, event.intState == ScrollMode.ENABLED)
                }
            }
        }
    }

    override fun onRowSelected(item: BaseItem, selected: Boolean) {
        super.onRowSelected(item, selected)

        // The item must be a StockItem; any other BaseItem makes this cast throw
        // ClassCastException.
        val stockItem = item as StockItem

        traderViewModel.also { viewModel ->
            viewModel.selectedItem = stockItem
            viewModel.viewModelScope.launch {
                viewModel.loadTraders(stockItem)
            }
        }

        Analytics.logScreen("종목상세_시세_거래원", "화면진입", "", stockItem.name)
    }

    override fun onTraderData(data: TraderData) {
        traderViewModel.also { viewModel ->
            // check response
            if (data.code == viewModel.selectedItem?.code) {
                // check empty book
                var book: SealedItem.TraderBook? = null
                // The book is built only when both sides have traders; `or` evaluates both checks
                // without short-circuiting.
                if (!(data.askTraders.isEmpty() or data.bidTraders.isEmpty())) {
                    // The first entry of each side sets the scale; a zero maximum leaves book
                    // null.
                    val maxVolume = max(data.askTraders[0].accTradeVolume, data.bidTraders[0].accTradeVolume)
                    if (maxVolume != 0L) {
                        val askBars = ArrayList<SealedItem.TraderBook.VolumeBar>()
                        val bidBars = ArrayList<SealedItem.TraderBook.VolumeBar>()
                        // Each side always gets five bars; with 3 asks, ask slots 3 and 4 are
                        // padded with empty zero bars.
                        for (i in 0 until 5) {
                            askBars.add(if (i < data.askTraders.size) {
                                viewModel.toVolumeBar(data.askTraders[i], maxVolume)
                            } else {
                                SealedItem.TraderBook.VolumeBar("", 0)
                            })
                            bidBars.add(if (i < data.bidTraders.size) {
                                viewModel.toVolumeBar(data.bidTraders[i], maxVolume)
                            } else {
                                SealedItem.TraderBook.VolumeBar("", 0)
                            })
                        }
                        book = SealedItem.TraderBook(askBars, bidBars)
                    }
                }
                // EMPTY_BOOK covers an empty side or a zero maximum.
                viewModel.traderBook = book ?: DetailTraderViewModel.EMPTY_BOOK

                // make rows.
                viewModel.traderRows.clear()
                val asks = data.askTraders
                val bids = data.bidTraders
                val traderBookSize = 5

                // toCell receives the previous update's traders keyed by tradeNo, because those
                // maps are refreshed only at the end of this method.
                viewModel.traderRows += List(traderBookSize) { i ->
                    val askCell = if (i < asks.size) { // ask cell
                        viewModel.toCell(AskBid.ASK, asks[i], viewModel.askTradersByNo)
                    } else {
                        SealedItem.TraderRow.Cell("", "", "", false, AskBid.UNDEFINED)
                    }
                    val bidCell = if (i < bids.size) { // bid cell
                        viewModel.toCell(AskBid.BID, bids[i], viewModel.bidTradersByNo)
                    } else {
                        SealedItem.TraderRow.Cell("", "", "", false, AskBid.UNDEFINED)
                    }
                    SealedItem.TraderRow(askCell, bidCell)
                }

                // foreign summary
                val singleFlag = asks.isEmpty() && bids.isEmpty()
                // The summary is dropped only when both sides are empty, unlike the book, which
                // needs both sides filled.
                val foreignSummary = if (singleFlag) {
                    null
                } else {
                    // A delta is shown only when the previous total and the increase are both
                    // positive: from 1000 to 1500 it shows 500, to 900 or on the first update it
                    // is empty.
                    SealedItem.ForeignSummary(data.askForeignTradersTotal.formatNumber(0),
                            (data.askForeignTradersTotal - viewModel.prevAskTotal).takeIf { viewModel.prevAskTotal > 0 && it > 0 }?.formatNumber(0)
                                    ?: "",
                            data.bidForeignTradersTotal.formatNumber(0),
                            (data.bidForeignTradersTotal - viewModel.prevBidTotal).takeIf { viewModel.prevBidTotal > 0 && it > 0 }?.formatNumber(0)
                                    ?: ""
                    )
                }
                viewModel.foreignSummary = foreignSummary ?: DetailTraderViewModel.EMPTY_SUMMARY
                // Runs after foreignSummary is assigned, so it works with the new value.
                viewModel.updateSummary()

                // update prev data
                viewModel.prevAskTotal = data.askForeignTradersTotal
                viewModel.prevBidTotal = data.bidForeignTradersTotal
                viewModel.apply {
                    // refresh ask traders
                    askTradersByNo.clear()
                    // associateBy keeps the last trader for a duplicate tradeNo.
                    askTradersByNo += data.askTraders.associateBy { it.tradeNo }
                    // refresh bid traders
                    bidTradersByNo.clear()
                    bidTradersByNo += data.bidTraders.associateBy { it.tradeNo }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun openSecuritiesSetting(fragment: DetailTraderFragment) {
            // Opens the securities setting screen with an intent built from the fragment's current
            // activity.
            fragment.startActivity(TradeSecuritiesSettingActivity.newIntent(fragment.activity))
        }
    }
}
