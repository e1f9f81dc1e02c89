/*
 * Shows a stock's memos in a paged list with a leading header row, keeps each memo's trade price
 * current, and reacts to memo create, modify and delete events. Arguments arrive through bindArgs,
 * which stores MemoArgs and calls loadMemo, and until then the paging, loading and note-writing
 * paths do nothing. The view model supplies memo pages and a price map. Realtime prices are
 * written into that map, republished, and applied row by row by the price observer. Deletion is
 * confirmed in a dialog and passed to the view model, and a row leaves the list only when a
 * matching Delete event arrives on the event bus.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.ui.memolist.DetailMemoListViewModel
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import common.BaseBindingFragment
import common.CustomItemDecoration
import o.EventBus2 as EventBus
import common.FragmentDetailMemoBinding
import common.Injected
import common.MemoActionListener
import common.MemoAdapter
import common.MemoArgs
import common.MemoItem
import common.MemoListItem
import common.MemoNavigator
import common.MemoPagingScrollListener
import common.MemoPriceHelper
import common.StockArgs
import common.logEvent
import common.observe
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class DetailMemoFragment : BaseBindingFragment<FragmentDetailMemoBinding>(), MemoActionListener {
    override val layoutId: Int = R.layout.fragment_detail_memo

    private val viewModel: DetailMemoListViewModel by viewModels()

    /**
     * Set only in bindArgs, and every read first checks isInitialized, since scrolling, events or
     * clicks can come before any arguments are bound.
     */
    private lateinit var memoArgs: MemoArgs

    private val memoAdapter: MemoAdapter by lazy { MemoAdapter(this) }
    /**
     * Requests the next page when the listener fires, and the memos observer resets its isLoading
     * and hasMore after each page arrives.
     */
    private val scrollListener: MemoPagingScrollListener by lazy {
        MemoPagingScrollListener {
            if (this::memoArgs.isInitialized) viewModel.loadMore(memoArgs.stockCode)
        }
    }

    @Injected
    lateinit var flowEventBus: EventBus

    override fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addOnScrollListener(scrollListener)
            addItemDecoration(CustomItemDecoration(MemoItemOffsetFunction) {
                color = ContextCompat.getColor(requireContext(), R.color.bg_ground)
            })

            // With no item animator, the frequent notifyItemChanged calls from price updates
            // redraw rows without change animations.
            itemAnimator = null

            adapter = memoAdapter
        }
    }

    override fun observeViewModel() {
        // isInitial marks a fresh load, and any other emission carries a further page for the
        // adapter to merge.
        observe(viewModel.memos) { (memos, isInitial) ->
            if (isInitial) {
                val list = ArrayList<MemoListItem>(memos)
                // Top item placed before the memos
                list.add(0, MemoListItem(viewType = 1003))

                // The whole list is replaced and then scrolled back to the top, so a reload never
                // keeps the old position.
                memoAdapter.replaceItems(list)
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
            } else {
                memoAdapter.updateItems(memos)
            }

            scrollListener.apply {
                isLoading = false
                // An empty page stops further paging, so a page with 0 items leaves hasMore false.
                hasMore = memos.isNotEmpty()
            }
        }

        // Each memo row takes a new price only when it differs from the stored one, so a row at
        // 100 receiving 105 is updated and redrawn at its index only if
        // MemoPriceHelper.shouldRefresh agrees.
        observe(viewModel.pricesLive) { prices ->
            memoAdapter.items.forEach { memoItem ->
                if (memoItem is MemoItem) {
                    prices[memoItem.stockCode]?.let { newPrice ->
                        if (newPrice != memoItem.tradePrice) {
                            memoItem.tradePrice = newPrice
                            if (MemoPriceHelper.shouldRefresh(memoItem)) {
                                memoAdapter.notifyItemChanged(memoItem.index)
                            }
                        }
                    }
                }
            }
        }

        val stockMemoEvents =
            flowEventBus.events.filterIsInstance<Event.StockMemoEvent>()
        lifecycleScope.launch {
            // Collects memo events while the fragment is at least CREATED, and collection restarts
            // if the lifecycle comes back to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                stockMemoEvents.debounce(0).collect {
                    when (it.mode) {
                        // Both creating and editing a memo reload the list from the start.
                        Event.StockMemoEvent.Mode.Create, Event.StockMemoEvent.Mode.Modify -> loadMemo()

                        Event.StockMemoEvent.Mode.Delete -> {
                            // Finds the row by memo id and removes it at its stored index, then
                            // notifies a range change from that index so the rows after it rebind.
                            memoAdapter.items.find { item ->
                                item is MemoItem && item.memoId == it.entry.key
                            }?.index?.let { deletedIndex ->
                                memoAdapter.items.removeAt(deletedIndex)
                                memoAdapter.notifyItemRemoved(deletedIndex)
                                memoAdapter.notifyItemRangeChanged(
                                    deletedIndex, memoAdapter.items.size
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun bindArgs(args: StockArgs, refresh: Boolean) {
        super.bindArgs(args, refresh)
        // The cast throws if a different StockArgs subtype is passed.
        memoArgs = args as MemoArgs

        loadMemo()
    }

    private fun loadMemo() {
        if (!this::memoArgs.isInitialized) return

        viewModel.loadMemos(memoArgs.stockCode)
        // Shows the memo carried in the arguments at once while the full list loads.
        showMemos(listOf(memoArgs.memo))
    }

    override fun onRealtimePrice(data: ShortRecentStockData) {
        // An unchanged price is dropped, and a changed one is written into the view model's map,
        // which is then republished so the price observer applies it.
        if (data.tradePrice != viewModel.prices[data.code]) {
            viewModel.prices[data.code] = data.tradePrice
            viewModel.pricesLive.value = viewModel.prices
        }
    }

    override fun onNoteClick() {
        if (!this::memoArgs.isInitialized) return

        startActivity(MemoNavigator.openMemoWriter(activity, memoArgs.stockCode))
        logEvent(
            "종목상세_수익노트",
            "노트작성",
            null,
            memoArgs.stockCode
        )
    }

    override fun onEditMemo(memo: MemoItem) {
        startActivity(
            MemoNavigator.openMemoEditor(
                activity, memo.memoId, memo.text
            )
        )
    }

    override fun onDeleteMemo(memo: MemoItem) {
        val dialog = TwoButtonDialogFragment.newInstance(
            title = "메모 삭제",
            body = "메모를 삭제하시겠습니까?",
            leftBtn = "취소",
            rightBtn = "확인",
        )
        // The view model is asked to delete the memo only when the right-hand button is pressed.
        dialog.setRightButtonCallback {
            viewModel.deleteMemo(memo)
            false
        }
        dialog.show(
            parentFragmentManager,
            null
        )
    }
}
