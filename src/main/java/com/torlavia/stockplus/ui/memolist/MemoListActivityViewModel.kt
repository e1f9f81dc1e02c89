/*
 * Keeps the memo list screen's state: memos come from the memo repository, each is turned into a
 * display item using a realtime metric lookup, and realtime prices then update each item's rate
 * and change. `refresh` replaces the list, while `loadMemosForKey` appends to it and both move the
 * `selectedKey` cursor. Memo events from the bus reload the list on create or modify and drop the
 * matching item on delete. Every update goes through `_uiState`, which the UI reads as `uiState`.
 */
package com.torlavia.stockplus.ui.memolist

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.stockmemo.StockMemo
import com.torlavia.stockplus.event.Event
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.MemoItemState
import common.MemoListState
import common.RealtimeViewModel as BaseViewModel
import o.EventBus2
import common.Injected as InjectConstructor
import common.RealtimePriceRepository as RealtimeRepository
import common.RealtimeSession as SessionState
import realtime.StockMemoItem
import o.StockMemoRepository

class MemoListActivityViewModel @InjectConstructor constructor(
    private val realtimeRepository: RealtimeRepository,
    private val memoRepository: StockMemoRepository,
    private val eventBus: EventBus2,
    sessionState: SessionState
) : BaseViewModel(sessionState) {

    data class UiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val list: List<StockMemoItem> = listOf()
    )

    /**
     * Key of the last loaded memo. `refresh` clears it, and it is set again once a load succeeds.
     * A failed `loadMemosForKey` stores the key it was asked for. An empty result sets it to null.
     */
    private var selectedKey: String? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /** The list's delete mode (the row showing its delete button). */
    val memoState = MemoListState()

    /**
     * Both indexes are set to -1 at the end of `init`.
     */
    var editIndex: Int
    var pendingIndex: Int

    init {
        // Realtime prices update the rate of matching memo items
        viewModelScope.launch {
            // Only `RecentStockData` values are handled, and any other realtime value is ignored.
            realtimeFlow.collectLatest { realtimeData ->
                when (realtimeData) {
                    is RecentStockData -> applyRealtime(realtimeData)
                }
            }
        }

        // Starts the first load after the realtime collector is launched.
        refresh()

        // Event accept
        viewModelScope.launch {
            // Create and Modify reload the whole list. Delete removes the matching key from a
            // copy, and the state is updated only when an item was actually removed.
            eventBus.events.filterIsInstance<Event.StockMemoEvent>().collectLatest { event ->
                when (event.mode) {
                    Event.StockMemoEvent.Mode.Create -> {
                        refresh()
                    }
                    Event.StockMemoEvent.Mode.Modify -> {
                        refresh()
                    }
                    Event.StockMemoEvent.Mode.Delete -> {
                        val list = _uiState.value.list.toMutableList()
                        val result = list.removeAll {
                            it.key == event.stockMemo.key
                        }
                        if (result) {
                            _uiState.update {
                                it.copy(list = list)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        pendingIndex = -1
        editIndex = -1
    }

    fun refresh() {
        selectedKey = null

        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }

            // `selectedKey` was nulled before this launch, so the load starts from the beginning,
            // with no limit.
            val stockMemos = memoRepository.getMemos(limit = null, fromKey = selectedKey)
            // A null result counts as failure. The error flag is set and the current list is kept.
            if (stockMemos == null) {
                _uiState.update {
                    it.copy(isLoading = false, isError = true)
                }
                return@launch
            }

            val list = mutableListOf<StockMemoItem>()
            for (stockMemo in stockMemos) {
                // A memo with no metric gets a null code, and `toItem` then marks it unlisted.
                val metric = realtimeRepository.getMetric(stockMemo.shortCode)
                list.add(stockMemo.toItem(metric?.code, metric?.country))
            }

            selectedKey = list.lastOrNull()?.key

            _uiState.update {
                // Builds a fresh state, which replaces the earlier list and clears the error flag.
                UiState(isLoading = false, isError = false, list = list)
            }
        }
    }

    fun loadMemosForKey(key: String) {
        viewModelScope.launch {
            // Unlike `refresh`, a failure here leaves the UI state untouched and sets no error
            // flag.
            val stockMemos = memoRepository.getMemos(limit = null, fromKey = key)
            if (stockMemos == null) {
                selectedKey = key
                return@launch
            }

            val list = mutableListOf<StockMemoItem>()
            for (stockMemo in stockMemos) {
                val metric = realtimeRepository.getMetric(stockMemo.shortCode)
                list.add(stockMemo.toItem(metric?.code, metric?.country))
            }

            // Each memo maps to one item, so this is also the key of the last appended item.
            selectedKey = stockMemos.lastOrNull()?.key

            _uiState.update {
                it.copy(
                    list = it.list + list
                ) // append
            }
        }
    }

    /** Deletes the memo of [memoItem]; the repository's Delete event removes it from the list. */
    fun deleteMemo(memoItem: MemoItemState) {
        // Leaves delete mode at once, whatever the outcome of the deletion.
        memoState.clear()
        viewModelScope.launch {
            memoRepository.deleteMemo(memoItem.key)
        }
    }

    fun refreshMemoFor(stockMemoItem: StockMemoItem) {
        viewModelScope.launch {
            memoRepository.refreshMemo(key = stockMemoItem.key)
        }
    }

    private fun applyRealtime(recentStockData: RecentStockData) {
        val list = _uiState.value.list.toMutableList()
        for (i in list.indices) {
            val memoItem = list[i]
            val basePrice = memoItem.price
            // Only items whose code matches and that have a stored price change. For example, a
            // price of 100 and a trade price of 110 give a diff of 10 and a rate of 0.1, which is
            // a fraction and not a percent.
            if (memoItem.code == recentStockData.code && basePrice != null) {
                val diff = (recentStockData.tradePrice - basePrice)
                val rate = diff / basePrice
                list[i] = list[i].copy(
                    rate = rate,
                    change = Change.fromPriceDiff(diff)
                )

                // Publishes the copied list after each match, so later matches build on earlier
                // ones.
                _uiState.update {
                    it.copy(list = list)
                }
            }
        }
    }

    private fun StockMemo.toItem(
        code: String?,
        country: ExchangeCountry?
    ): StockMemoItem {
        // Parses timestamps with milliseconds and a zone offset. A string that does not fit this
        // pattern makes `parse` throw, and the exception escapes the calling coroutine.
        val dateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        val shortDateFormatter =
            DateTimeFormatter.ofPattern("yy.MM.dd")
        val longDateFormatter =
            DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")
        // `createdAt` is shown as a two-digit-year date, and `updatedAt` as a full date with hours
        // and minutes. A null `korName` becomes an empty string.
        return StockMemoItem(
            key = key,
            code = code,
            shortCode = shortCode,
            korName = korName ?: "",
            createdAt = shortDateFormatter.format(
                dateTimeFormatter.parse(createdAt, ZonedDateTime::from)
            ),
            updatedAt = longDateFormatter.format(
                dateTimeFormatter.parse(updatedAt, ZonedDateTime::from)
            ),
            isUnlisted = code == null,
            memo = memo,
            price = price,
            country = country
        )
    }
}
