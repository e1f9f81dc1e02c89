package com.torlavia.stockplus.ui.integrated.result.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.network.entities.search.Theme
import com.torlavia.stockplus.network.entities.search.ThemesResponse
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import app.StockMaster
import o.StockRepository
import common.ThemeApi
import common.ThemeItemFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntegratedSearchThemeViewModel @Inject constructor(
    private val themeApi: ThemeApi,
    private val stockRepository: StockRepository
): ViewModel() {
    /**
     * load cancels the previous job before replacing this reference; loadMore replaces it without
     * cancelling.
     */
    internal var searchJob: Job? = null
    internal var refreshJob: Job? = null

    private var lastKey: String? = null
    /** Whether another page can be asked for. */
    internal var canSearch = false
    /** The keyword the results are for; the tab sets it before a new search. */
    internal var query = ""

    private var header: SearchResultItem.Header? = null
    internal val searchResults: MutableList<SearchResultItem.ThemeGroup> = ArrayList()
    internal val collectedCodes = HashSet<String>()
    internal val shortStocks = HashMap<String, ShortRecentStockData>()

    internal val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    internal val visibleCodes: MutableLiveData<List<String>?> = MutableLiveData()
    val codes: LiveData<List<String>?> = visibleCodes

    fun load() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch { searchData(query) }
    }
    fun loadMore() { searchJob = viewModelScope.launch { loadMoreData(query) } }

    // Loads the first page and replaces the current result list
    internal suspend fun searchData(query: String) {
        run {
            val response = fetchThemes(query, cursorKey = null)
            if (response == null) {
                // A failed first page leaves the previous list, header and paging key untouched;
                // only the error flag changes.
                mutableUiState.update { it.copy(showList = false, showError = true) }
            } else {
                val list = response.themes.orEmpty()
                val codes = stockCodes(list)
                // Skips the repository call when the page holds no stocks and uses an empty quote
                // map.
                val stockMap = if (codes.isEmpty()) emptyMap() else loadStocks(codes)
                header = if (list.isNotEmpty()) {
                    SearchResultItem.Header()
                } else null

                searchResults.clear()
                searchResults.addAll(createGroups(list, stockMap))
                updateUiState(true)

                lastKey = response.lastKey
                // A null key or an empty page both end paging, so loadMore is not asked for after
                // the last page.
                canSearch = lastKey != null && list.isNotEmpty()

                // Set after the list and paging state are updated, so observers of resetRequired
                // see the new groups.
                mutableUiState.update { it.copy(resetRequired = true, showError = false) }
            }
        }
    }

    // Appends the next page using the last received key
    internal suspend fun loadMoreData(query: String) {
        run {
            val response = fetchThemes(query, cursorKey = lastKey)
            // In loadMore a failed request counts as an empty page: nothing is appended and
            // lastKey becomes null, which stops further paging.
            val list = response?.themes.orEmpty()
            val stockMap = loadStocks(stockCodes(list))
            searchResults.addAll(createGroups(list, stockMap))
            updateUiState(false)

            lastKey = response?.lastKey
            canSearch = lastKey != null && list.isNotEmpty()

            mutableUiState.update { it.copy(resetRequired = true) }
        }
    }

    // Applies cached realtime prices to the shown theme stocks after a short delay
    internal suspend fun refreshData() {
        // Waits 100 ms before applying, then clears the cache, so quotes that arrive inside one
        // window are applied in a single UI update.
        run {
            delay(100L)
            searchResults.forEachIndexed { groupIndex, themeGroup ->
                val updatedStocks = themeGroup.stocks.toMutableList()
                for ((stockIndex, stock) in updatedStocks.withIndex()) {
                    val quote = shortStocks[stock.info.shortCode] ?: continue
                    updatedStocks[stockIndex] = stock.copy(
                        changeDirection = quote.change,
                        changeRate = ThemeItemFactory.formatRate(quote.changeRate, quote.change)
                    )
                    // The group is rewritten after every matched stock, not once per group; each
                    // write carries the whole updated stock list so far.
                    searchResults[groupIndex] = themeGroup.copy(stocks = updatedStocks)
                }
            }
            shortStocks.clear()
            updateUiState(false)
        }
    }

    /**
     * The page's stock masters by short code (they give the rows their names). Masters carry no
     * price, so the rates shown are the server's until realtime quotes arrive (refreshData).
     */
    private suspend fun loadStocks(codes: List<String>): Map<String, StockMaster> =
        stockRepository.getStocks(codes).associateBy { it.shortCode }

    /**
     * Codes are not deduplicated, so a stock shared by two themes appears twice.
     */
    private fun stockCodes(themes: List<Theme>): List<String> =
        themes
            .flatMap { theme ->
                theme.themeStocks
            }.map {
                it.shortCode
            }

    private suspend fun fetchThemes(query: String, cursorKey: String?): ThemesResponse? =
        runCatching {
            // Asks for 10 themes per page; cursorKey null requests the first page.
            themeApi.fetchThemes(query, 10, cursorKey)
        }.getOrNull()

    private fun createGroups(
        themes: List<Theme>,
        masters: Map<String, StockMaster>
    ): List<SearchResultItem.ThemeGroup> {
        val names = masters.mapValues { (_, master) -> master.koreanName ?: master.englishName.orEmpty() }
        return themes.map {
            ThemeItemFactory.createItem(it, emptyMap(), names)
        }
    }

    /**
     * The header comes first and is dropped when null; isEmpty counts only the theme groups.
     */
    private fun updateUiState(scrollTop: Boolean) {
        mutableUiState.update { current ->
            current.copy(
                items = listOfNotNull(header) + searchResults,
                showEmpty = searchResults.isEmpty(),
                scrollToTop = scrollTop,
                showList = false
            )
        }
    }

    /** showList shows the tab's loading layout while a search runs. */
    data class UiState(
        val items: List<SearchResultItem> = emptyList(),
        val showEmpty: Boolean = false,
        val showError: Boolean = false,
        val scrollToTop: Boolean = false,
        val resetRequired: Boolean = false,
        val showList: Boolean = false
    )
}
