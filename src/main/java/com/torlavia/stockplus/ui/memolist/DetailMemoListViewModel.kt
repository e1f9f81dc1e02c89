/*
 * Shows a paged list of stock memos, optionally narrowed to one selected stock, and keeps that
 * list current. Pages come from the memo repository through a key cursor: loadMemos resets the
 * cursor and replaces the list, while appendMemos and loadMoreMemos add the page after it. Each
 * memo is paired with the latest realtime price from the repository before it reaches UiState.
 * Realtime ticks from the base class recompute rate and change for matching items, and memo events
 * from the event bus either reload the list or drop a deleted item.
 */
package com.torlavia.stockplus.ui.memolist

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.stockmemo.StockMemo
import com.torlavia.stockplus.event.Event
import java.time.format.DateTimeFormatter as DateFormatter
import java.time.ZonedDateTime as DateTime
import o.EventBus2 as EventBus
import common.Injected as InjectConstructor
import common.RealtimePriceRepository
import common.RealtimeSession as RealtimeSubscriber
import common.RealtimeViewModel
import common.SelectedStock
import common.StockMemoItem
import o.MemoItem
import o.StockMemoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DetailMemoListViewModel @InjectConstructor constructor(
    private val stockMemoRepository: StockMemoRepository,
    private val realtimeRepository: RealtimePriceRepository,
    private val eventBus: EventBus,
    private val realtimeSubscriber: RealtimeSubscriber
) : RealtimeViewModel(realtimeSubscriber) {

    /**
     * Only a full reload sets scrollToTop to true, and nothing here sets it back to false.
     */
    data class UiState(
        val items: List<StockMemoItem> = emptyList(),
        val scrollToTop: Boolean = false
    ) {
        /** The memos as the list draws them. */
        val memos: List<MemoItem> get() = items.map(::MemoItem)
    }

    /**
     * Every change here replaces the item list with a new list through update, so collectors of
     * uiState receive a new state instead of a mutated one.
     */
    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    // 커서
    private var selectedKey: String? = null
    /**
     * Read on each load as the code passed to the repository, and after a full load as the symbol
     * to subscribe to, so set it before calling loadMemos.
     */
    var selectedStock: SelectedStock? = null

    // job
    private var loadJob: Job? = null
    /**
     * While this job is active, incoming ticks are dropped rather than queued, so only one
     * recompute of the list runs at a time.
     */
    private var realtimeJob: Job? = null

    /** The load of the next page the list started ([loadMoreMemos]); one runs at a time. */
    var loadMoreJob: Job? = null

    /** The paging cursor: the key the next page starts after, null when there is no next page. */
    val hasNext: String? get() = selectedKey

    /** What the write box opens the memo writer with ([NoteDraft.text]: the selected stock's code); null before a stock is selected. */
    val editingNote: NoteDraft? get() = selectedStock?.let { NoteDraft(it.code) }

    data class NoteDraft(val text: String)

    init {
        observeRealtime()
        observeEvent()
    }

    private fun observeRealtime() {
        viewModelScope.launch {
            realtimeFlow.filterIsInstance<ShortRecentStockData>().collectLatest { realtime ->
                if (realtimeJob?.isActive != true) {
                    realtimeJob = viewModelScope.launch {
                        // Works on a copy of the current items, and the whole list is written back
                        // in one update when the loop ends.
                        val items = mutableUiState.value.items.toMutableList()
                        items.forEachIndexed { index, stockMemoItem ->
                            val price = stockMemoItem.price ?: return@forEachIndexed
                            if (stockMemoItem.shortCode == realtime.code) {
                                // For example, a stored price of 100 and a trade price of 110 give
                                // a diff of 10 and a rate of 10 / 100, and the sign of the diff
                                // picks the Change.
                                val diff = realtime.tradePrice - price
                                items[index] = stockMemoItem.copy(
                                    rate = diff / price,
                                    change = Change.fromPriceDiff(diff)
                                )
                            }
                        }

                        mutableUiState.update { it.copy(items = items) }
                    }
                }
            }
        }
    }

    private fun observeEvent() {
        viewModelScope.launch {
            // Only StockMemoEvent values pass this filter, so the cast that follows cannot fail.
            eventBus.events
                .filter { it is Event.StockMemoEvent }
                .map { it as Event.StockMemoEvent }
                .collectLatest {
                    // A create or modify reloads from the first page, and the reload also scrolls
                    // the list to the top.
                    when (it.mode) {
                        Event.StockMemoEvent.Mode.Create,
                        Event.StockMemoEvent.Mode.Modify -> {
                            loadMemos()
                        }
                        // A delete removes only the first item whose key matches the event's memo;
                        // if no item matches, the state is left untouched.
                        Event.StockMemoEvent.Mode.Delete -> {
                            val items = mutableUiState.value.items.toMutableList()
                            val targetItem = items.firstOrNull { stockMemoItem ->
                                stockMemoItem.key == it.stockMemo.key
                            }

                            if (targetItem != null) {
                                items.remove(targetItem)
                                mutableUiState.update { uiState ->
                                    uiState.copy(
                                        items = items
                                    )
                                }
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    fun loadMemos() {
        // Clearing the cursor first makes the request below start at the first page.
        selectedKey = null

        // Cancelling the previous load keeps a slower, older result from overwriting this one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val memoList = stockMemoRepository.getMemoList(selectedStock?.code, selectedKey)
            // On a null result, the items already shown stay, and the cursor stays null.
            if (memoList == null) {
                return@launch
            }

            val items = arrayListOf<StockMemoItem>()
            for (memo in memoList) {
                val recentPrice = realtimeRepository.getRealtimePrice(memo.shortCode)
                items.add(memo.toStockMemoItem(recentPrice?.price, recentPrice?.country))
            }

            // The next page starts after the last key shown, and an empty page leaves null, which
            // ends paging.
            selectedKey = items.lastOrNull()?.key
            mutableUiState.update { it.copy(items = items, scrollToTop = true) }

            // Only the selected stock's symbol is subscribed, and only after its memos are in the
            // state.
            selectedStock?.let { stock ->
                realtimeSubscriber.subscribe(listOf(stock.symbol))
            }
        }
    }

    /**
     * Fires and forgets: the caller is not told when the page arrives, and a null result clears
     * the cursor so hasNext reports no further page.
     */
    fun appendMemos() {
        viewModelScope.launch {
            val memoList = stockMemoRepository.getMemoList(selectedStock?.code, selectedKey)
            if (memoList == null) {
                selectedKey = null
                return@launch
            }

            val items = arrayListOf<StockMemoItem>()
            for (memo in memoList) {
                val recentPrice = realtimeRepository.getRealtimePrice(memo.shortCode)
                items.add(memo.toStockMemoItem(recentPrice?.price, recentPrice?.country))
            }

            selectedKey = memoList.lastOrNull()?.key
            mutableUiState.update { it.copy(items = it.items + items) }
        }
    }

    /** The next page after the cursor, added under the memos shown; like [appendMemos], but the caller waits for it. */
    suspend fun loadMoreMemos() {
        val memoList = stockMemoRepository.getMemoList(selectedStock?.code, selectedKey)
        if (memoList == null) {
            selectedKey = null
            return
        }
        // Prices are looked up one memo at a time in order, so this suspends until every lookup
        // returns.
        val items = memoList.map { memo ->
            val recentPrice = realtimeRepository.getRealtimePrice(memo.shortCode)
            memo.toStockMemoItem(recentPrice?.price, recentPrice?.country)
        }
        selectedKey = memoList.lastOrNull()?.key
        mutableUiState.update { it.copy(items = it.items + items) }
    }

    /**
     * Deletes only in the repository; the visible list changes when the matching Delete event
     * reaches observeEvent.
     */
    fun deleteMemo(stockMemoItem: StockMemoItem) {
        viewModelScope.launch {
            stockMemoRepository.deleteMemo(stockMemoItem.key)
        }
    }

    /**
     * Both timestamps are parsed with an offset pattern, so a string that does not match throws
     * DateTimeParseException out of the calling coroutine.
     */
    private fun StockMemo.toStockMemoItem(
        tradePrice: String?,
        exchangeCountry: ExchangeCountry?
    ): StockMemoItem {
        val inputFormatter = DateFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        val dateFormatter = DateFormatter.ofPattern("yy.MM.dd")
        // ZonedDateTime keeps the parsed offset, so the shown date is in the memo's own offset
        // rather than the device zone.
        val createdDate = dateFormatter.format(inputFormatter.parse(createdAt, DateTime::from))
        val dateTimeFormatter = DateFormatter.ofPattern("yyyy.MM.dd HH:mm")
        val updatedDate = dateTimeFormatter.format(inputFormatter.parse(updatedAt, DateTime::from))
        // A null korName becomes an empty string, so the item always carries a non-null name.
        return StockMemoItem(
            key,
            tradePrice,
            shortCode,
            korName ?: "",
            createdDate,
            updatedDate,
            // no realtime price known for this stock
            tradePrice == null,
            memo,
            price,
            exchangeCountry
        )
    }
}
