/*
 * Searches themes for the current query under the Korea and USA country codes and exposes the
 * combined outcome as a UiState StateFlow. load() cancels any earlier run and resets the state. It
 * then calls the repository once per country, one after the other, with limit 5. Each country's
 * total count is written to state, and the per-country map is wrapped by ThemeSearchResult.of,
 * whose branch decides whether the map and empty flag are published or errorEvent is set. The
 * query must be set before load(), because the coroutine reads it when it runs.
 */
package com.torlavia.stockplus.ui.theme.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.theme.ThemeCountry
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor
import realtime.SingleLiveEvent
import common.ThemeSearchService as ThemeSearchRepository
import o.ThemeSearchResult
import o.TopicResult
import o.safeCall

class ThemeSearchResultTabsViewModel @InjectConstructor constructor(
    private val repository: ThemeSearchRepository
) : ViewModel() {

    /**
     * The map keeps at most five topics per country, while the two counts hold each country's full
     * total, which can be larger.
     */
    data class UiState(
        val themeTotalSearch: Map<ThemeCountry, TopicResult> = emptyMap(),
        val koreaSearchTotalCount: Int = 0,
        val usaSearchTotalCount: Int = 0,
        val isEmpty: Boolean = false
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    val firstEvent = SingleLiveEvent<Unit>()
    val secondEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    /**
     * Read only inside the launched coroutine, so a change after load() starts can still reach the
     * requests.
     */
    var query: String = ""

    /**
     * Holds the running load so the next call can cancel it; without this, a slower older response
     * could overwrite a newer query's state.
     */
    private var loadJob: Job? = null

    fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Resetting first keeps the previous query's results and counts from showing while the
            // new search runs.
            _state.update {
                it.copy(
                    themeTotalSearch = emptyMap(),
                    koreaSearchTotalCount = 0,
                    usaSearchTotalCount = 0,
                    isEmpty = false
                )
            }
            when (val result = safeCall {
                val searchResultMap = mutableMapOf<ThemeCountry, TopicResult>()
                val koreaSearch = repository.searchTopics(
                    query,
                    ThemeCountry.KOREA.countryCode,
                    cursor = null,
                    limit = 5
                )
                // This request starts only after the Korea search returns.
                val usaSearch = repository.searchTopics(
                    query,
                    ThemeCountry.USA.countryCode,
                    cursor = null,
                    limit = 5
                )
                val koreaTotalCount = koreaSearch.data?.totalCount ?: 0
                // A total of 0 or missing data stores TopicResult.empty(), so both country keys
                // are always in the map; a total of 12 keeps 12 as totalCount but only the first
                // five topics.
                if (koreaTotalCount > 0) {
                    searchResultMap[ThemeCountry.KOREA] = TopicResult(totalCount = koreaSearch.data?.totalCount ?: 0, topics = koreaSearch.data?.topics?.take(5) ?: listOf())
                } else {
                    searchResultMap[ThemeCountry.KOREA] = TopicResult.empty()
                }
                val usaTotalCount = usaSearch.data?.totalCount ?: 0
                if (usaTotalCount > 0) {
                    searchResultMap[ThemeCountry.USA] = TopicResult(totalCount = usaSearch.data?.totalCount ?: 0, topics = usaSearch.data?.topics?.take(5) ?: listOf())
                } else {
                    searchResultMap[ThemeCountry.USA] = TopicResult.empty()
                }
                // The counts are published before the map is classified, and no later branch
                // resets them.
                _state.update {
                    it.copy(koreaSearchTotalCount = koreaTotalCount)
                }
                _state.update {
                    it.copy(usaSearchTotalCount = usaTotalCount)
                }
                searchResultMap
            }.let { ThemeSearchResult.of(it) }) {
                is ThemeSearchResult.Loading -> {
                    // Stores an empty map, the same value the reset above already set.
                    _state.update {
                        it.copy(themeTotalSearch = mapOf())
                    }
                }

                is ThemeSearchResult.Success -> {
                    val searchResult = result.data
                    _state.update {
                        // Empty when no country returned any topics
                        val filteredList = searchResult.filterValues { topicResult -> topicResult.topics.isNotEmpty() }
                        // For example, Korea with 3 topics and USA with none gives isEmpty false,
                        // and both with none gives true; the stored map itself stays unfiltered.
                        it.copy(themeTotalSearch = searchResult, isEmpty = filteredList.isEmpty())
                    }
                }
                is ThemeSearchResult.Failure -> {
                    // Only the event changes here; themeTotalSearch keeps the empty map from the
                    // reset.
                    errorEvent.value = null
                }
            }
        }
    }
}
