/*
 * Loads the dividend history of the stock named by the saved short code and exposes it as list
 * state for a screen. On creation it marks loading, fetches one page and shows it below a header
 * and a divider, or sets the error flag if the fetch returns null. loadNextPage fetches with the
 * current page value and appends the rows, leaving the loading and error flags alone. Both paths
 * fetch and map on the injected dispatcher and record whether a full page came back.
 */
package com.torlavia.stockplus.ui.detail.info.dividend.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.quotation.DividendResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.DateFormatter
import common.DividendRepository
import common.ErrorLogger

@HiltViewModel
class DividendHistoryDetailViewModel @Inject constructor(
    private val dividendRepository: DividendRepository,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        /**
         * Sent as the request count; a reply with exactly this many quarters is taken to mean more
         * may follow.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Null makes every fetch return null, so the first load ends in the error state.
     */
    val shortCode: String? = savedStateHandle["shortCode"]

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Used as it stands by every fetch, including each call to loadNextPage.
     */
    var page = 0
    private var hasMore = false

    init {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            val quarters = fetchQuarters(page)
            if (quarters == null) {
                _state.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }

            // Example: 20 quarters set hasMore to true and 7 set it to false, so a final page of
            // exactly 20 still reports true.
            hasMore = quarters.size == PAGE_SIZE

            val items = withContext(dispatcher) {
                quarters.map { it.toListItem() }
            }
            // The first page is shown below the header and column rows.
            _state.update {
                it.copy(
                    items = listOf(
                        DividendHistoryDetailListItem.Header,
                        DividendHistoryDetailListItem.Divider,
                    ) + items,
                    isLoading = false,
                )
            }
        }
    }

    fun loadNextPage() {
        viewModelScope.launch {
            // A failed fetch returns quietly, leaving items and flags unchanged.
            val quarters = fetchQuarters(page) ?: return@launch

            hasMore = quarters.size == PAGE_SIZE

            val items = withContext(dispatcher) {
                quarters.map { it.toListItem() }
            }

            // Appends after the rows already shown, header and divider included.
            _state.update { it.copy(items = it.items + items) }
        }
    }

    // Returns null when there is no short code or the request fails.
    private suspend fun fetchQuarters(page: Int): List<DividendResponse.Quarter>? = withContext(dispatcher) {
        val shortCode: String = shortCode ?: return@withContext null

        val response: DividendResponse = try {
            dividendRepository.fetchDividends(
                shortCode = shortCode,
                page = page,
                count = PAGE_SIZE,
            )
        } catch (e: Exception) {
            ErrorLogger.report(e)
            return@withContext null
        }

        // Reading the quarters is also guarded; a failure there is reported and gives null, like a
        // failed request.
        return@withContext try {
            response.dividendByQuarters
        } catch (e: Exception) {
            ErrorLogger.report(e)
            null
        }
    }

    private fun DividendResponse.Quarter.toListItem(): DividendHistoryDetailListItem.Item {
        // Null when the quarter has no dividend date; otherwise the date is reformatted from
        // yyyy-MM-dd to yyyy.MM.dd.
        val date: String? = dividendDate?.let { DateFormatter.format(
            it,
            "yyyy-MM-dd",
            "yyyy.MM.dd",
        ) }
        return DividendHistoryDetailListItem.Item(date, dps, dividendRate)
    }

    /** [hasMore] under the screen's name: a further page may be asked for. */
    var canLoadMore: Boolean
        get() = hasMore
        set(value) {
            hasMore = value
        }

    /** [state] under the screen's name. */
    val uiState: StateFlow<State> get() = state

    /**
     * Items mix the header and divider rows with quarter rows, in display order.
     */
    data class State(
        val items: List<DividendHistoryDetailListItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )
}
