/*
 * Turns typed search text into autocomplete suggestions published through a StateFlow.
 * requestAutoComplete cancels any running search and starts a new one. That search waits 200 ms
 * and then asks the search service for matches. It loads stock details through the repository for
 * the returned asset codes, then builds stock and keyword items. The final list replaces the
 * previous one in state, together with the time it was built.
 */
package com.torlavia.stockplus.ui.integrated.autocomplete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.torlavia.stockplus.network.entities.search.SearchAutoComplete
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import o.AutoCompleteRepository
import o.SearchHighlighter
import o.SearchListItem
import o.SearchService
import o.StockMarketSuffix
import app.StockNameFormatter
import o.StockSearchResult

class IntegratedSearchAutoCompleteViewModel @Inject constructor(
    private val searchService: SearchService,
    private val repository: AutoCompleteRepository
) : ViewModel() {

    /**
     * Starts as an empty list with time 0 until the first search completes.
     */
    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    private var searchJob: Job? = null
    /**
     * Set only after the delay, so a query cancelled while waiting never reaches it.
     */
    private var query = ""

    data class UiState(
        val list: List<SearchListItem> = emptyList(),
        val autoCompleteTime: Long = 0L
    )

    companion object {
        /**
         * The highlighted title uses only the first space-separated word of the formatted name; "A
         * B" gives "A", while a name without a space is used whole.
         */
        private fun toStockItem(result: StockSearchResult, searchQuery: String): SearchListItem.Stock {
            val formatter = StockNameFormatter.DEFAULT
            val name = formatter.format(result)
            val sectorEmoji = if (name.contains(" ")) {
                name.split(" ")[0]
            } else {
                name
            }
            return SearchListItem.Stock(
                query = searchQuery,
                id = result.name() + StockMarketSuffix.suffixOf(result),
                title = name,
                stock = result,
                highlightedValue = SearchHighlighter.highlight(result.name(), searchQuery),
                highlightedTitleValue = SearchHighlighter.highlight(sectorEmoji, searchQuery)
            )
        }
    }

    /**
     * Starts suggestions for [query]; a newer query cancels the one still waiting or loading, so
     * only the last typed text is answered.
     */
    fun requestAutoComplete(query: String?) {
        // Cancelling first means an older search still in its 200 ms delay never calls the
        // service.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { search(query.orEmpty()) }
    }

    private suspend fun search(query: String) {
        // Debounce input before querying
        delay(200L)
        this.query = query

        // Any failure becomes null, which then yields empty stock and keyword lists.
        val response = runCatching {
            searchService.searchAutoComplete(query)
        }.getOrNull()

        val stockList = response?.stocks.orEmpty()
        val keywordList = response?.mlKeywords.orEmpty()

        val stockItems: List<SearchListItem> = if (stockList.isNotEmpty()) {
            val details = repository.loadStockDetails(stockList.map(SearchAutoComplete.Stock::assetCode))
            val map = details.associateBy(StockSearchResult::assetCode)
            // Follows the service's order and drops stocks with no loaded detail; codes [A, B, C]
            // with details for A and C give items A and C.
            stockList.mapNotNull { map[it.assetCode] }.map { toStockItem(it, query) }
        } else emptyList()

        val keywordItems = keywordList.map {
            SearchListItem.Keyword(
                query = query,
                title = it.keyword,
                highlightedValue = SearchHighlighter.highlight(it.keyword, query)
            )
        }

        // A divider goes in only when both groups exist, so 2 stocks and 3 keywords give 6
        // entries.
        val list = when {
            stockItems.isNotEmpty() && keywordItems.isNotEmpty() ->
                stockItems + SearchListItem.Divider + keywordItems
            stockItems.isEmpty() -> if (keywordItems.isNotEmpty()) keywordItems else emptyList()
            else -> stockItems
        }

        // The timestamp changes on each completed search, even when the list is empty.
        mutableState.update {
            it.copy(list = list, autoCompleteTime = System.currentTimeMillis())
        }
    }
}
