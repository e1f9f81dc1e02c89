/*
 * Drives an AI search result list. load fetches the AI result for a query, builds a header, a
 * related-stock section and a keyword section, then fetches the first stock page for the chosen
 * keyword. search switches to another keyword and reloads that keyword's first page, and loadMore
 * appends further pages through the lastKey cursor while hasMore holds. Every path ends in
 * refreshItems, which joins the cached sections, stock rows and optional footer into a new UiState
 * on the StateFlow. Real-time quotes from updateRecentStocks and favorite add or delete events
 * from EventBus patch the cached rows and refresh the same way.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.network.entities.search.AiResponse
import com.torlavia.stockplus.network.entities.search.AiStocksResponse
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shared.SearchRepository as AiSearchRepository
import common.StockPriceFormatter
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject as Injectable
import o.NumberFormatter as NumberFormats
import o.SearchItemMapper
import app.StockMaster as StockInfo
import o.StockRepository
import org.greenrobot.eventbus.EventBus

/**
 * searchRepository supplies the AI result and the paged keyword stocks, and stockRepository turns
 * each related-stock list into the stock data that SearchItemMapper maps to rows.
 */
class IntegratedSearchAiKeywordViewModel @Injectable constructor(
    private val searchRepository: AiSearchRepository,
    private val stockRepository: StockRepository
) : ViewModel() {

    /**
     * Every refresh sets loading to false, and only a failed load sets isError. scrollTop stays
     * true only until the next refresh that is not made by load.
     */
    data class UiState(
        val list: List<SearchResultItem> = emptyList(),
        val isEmpty: Boolean = false,
        val isError: Boolean = false,
        val scrollTop: Boolean = false,
        val loading: Boolean = false
    ) {
        /** [scrollTop] under the name the list's scroll runnable reads. */
        val scrollToTop: Boolean get() = scrollTop
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _keywordsData = MutableLiveData<List<String>>()
    val keywordsLiveData: LiveData<List<String>> = _keywordsData

    /**
     * searchJob and loadMoreJob are kept so a new search or load can cancel a page still in
     * flight. The favorite handlers also check searchJob.
     */
    private var searchJob: Job? = null
    private var updateJob: Job? = null
    private var loadMoreJob: Job? = null

    /**
     * Cached list parts. refreshItems rebuilds the whole list from them, so a change here shows
     * only after the next refresh.
     */
    private var queryHeader: SearchResultItem.QueryHeader? = null
    private var stockSection: SearchResultItem.StockSection? = null
    private var keywordSection: SearchResultItem.KeywordSection? = null
    private var footer: SearchResultItem.ListFooter? = null

    private var keywordOpt: String = ""
    /**
     * Stock rows of the selected keyword. load and search replace them, loadMore appends to them,
     * and quote and favorite updates write copies back by index.
     */
    private val items: ArrayList<SearchResultItem.StockItem> = ArrayList()
    private var selectedKeyword: String = ""

    /**
     * Latest quote per stock code, filled by updateRecentStocks and emptied after each apply.
     */
    private val stockCache: HashMap<String, ShortRecentStockData> = HashMap()
    /**
     * Paging cursor from the last stock page; null means there is no further page.
     */
    private var lastKey: String? = null
    private var hasMore = false

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun search(keyword: String) {
        // Clearing the footer first keeps the earlier keyword's footer out of the immediate
        // refresh below.
        footer = null

        // 현재 키워드 저장
        selectedKeyword = keyword

        // 이전 검색 작업 취소
        searchJob?.cancel()
        loadMoreJob?.cancel()

        searchJob = viewModelScope.launch {
            keywordSection?.let {
                // indexOf gives -1 when the keyword is not in the section's list.
                keywordSection = it.copy(selectedIndex = it.keywords.indexOf(keyword))
            }

            // This refresh shows the new selection while the old keyword's rows are still listed.
            refreshItems()

            val response = fetchAiStocks(keyword, null)
            val changedStockList = stockRepository.getStocks(response?.relatedStocks.orEmpty())

            keywordSection?.let {
                // Set to 0 when the new page has no stocks, otherwise 8.
                keywordSection = it.copy(emptyViewVisibility = if (changedStockList.isEmpty()) 0 else 8)
            }
            items.clear()
            items.addAll(changedStockList.map { SearchItemMapper.toStockItem(it) })

            lastKey = response?.lastKey
            // For example, a response with a lastKey and 20 stocks gives hasMore true. A null
            // response gives a null lastKey and hasMore false, so the footer is built.
            hasMore = lastKey != null && !response?.relatedStocks.isNullOrEmpty()

            // 더 불러올 종목이 없을 때만 하단 아이템 표시
            footer = if (!hasMore) {
                // The dispatch result is cast to a nullable ListFooter, so a null result leaves no
                // footer.
                SearchItemMapper.dispatch(
                    arrayOf<Any?>(keyword), 1574969310, -1574969304, System.currentTimeMillis().toInt()
                ) as SearchResultItem.ListFooter?
            } else null

            refreshItems()
        }
    }

    fun load(query: String, keyword: String?) {
        loadMoreJob?.cancel()
        viewModelScope.launch {
            // On a failed AI call, only isError and loading change, and the sections of the
            // earlier result stay in place.
            val response = fetchAiResponse(query)
            if (response == null) {
                _uiState.update { it.copy(isError = true, loading = false) }
                return@launch
            }

            val relatedStocks = response.relatedStock?.relatedStocks.orEmpty()
            val keywords = response.relatedKeyword?.relatedKeywords.orEmpty()

            queryHeader = SearchItemMapper.toQueryHeader(query)
            // An empty related-stock list skips the repository call.
            stockSection = if (relatedStocks.isEmpty()) {
                SearchItemMapper.toStockSection(emptyList(), false)
            } else {
                SearchItemMapper.toStockSection(stockRepository.getStocks(relatedStocks), false)
            }

            // Without keywords there is no keyword to page, so the stock list and footer are
            // cleared.
            if (keywords.isEmpty()) {
                selectedKeyword = ""
                items.clear()
                footer = null
                keywordSection = SearchItemMapper.createKeywordSection(emptyList(), emptyList(), false)
                refreshItems(true)
                return@launch
            }

            // 지정된 키워드가 없으면 첫 번째 키워드 선택
            selectedKeyword = keyword ?: keywords[0]
            val stocksResponse = fetchAiStocks(selectedKeyword, null)
            val stocks = stockRepository.getStocks(stocksResponse?.relatedStocks.orEmpty())

            items.clear()
            // An empty first page gets an empty keyword section and a footer straight away.
            if (stocks.isNotEmpty()) {
                keywordSection = SearchItemMapper.createSelectedKeywordSection(
                    keywords, stocks, keywords.indexOf(selectedKeyword), false
                )
                items.addAll(stocks.map { SearchItemMapper.toStockItem(it) })
            } else {
                keywordSection = SearchItemMapper.createSelectedKeywordSection(
                    keywords, emptyList(), keywords.indexOf(selectedKeyword), false
                )
                footer = SearchItemMapper.dispatch(
                    arrayOf<Any?>(selectedKeyword), 1574969310, -1574969304, System.currentTimeMillis().toInt()
                ) as SearchResultItem.ListFooter?
            }

            lastKey = stocksResponse?.lastKey
            // Same rule as in search: paging continues only with a cursor and a non-empty page.
            hasMore = lastKey != null && !stocksResponse?.relatedStocks.isNullOrEmpty()
            // Passing true clears an earlier error and asks the list to scroll to the top.
            refreshItems(true)
        }
    }

    /**
     * Uses the cursor from the last page; once the last page is in (hasMore false) it does
     * nothing, so the first page is never fetched and appended again.
     */
    fun loadMore() {
        if (!hasMore) return
        loadMoreJob = viewModelScope.launch {
            // A failed page comes back as null, adds no rows and ends paging with the footer.
            val response = fetchAiStocks(selectedKeyword, lastKey)
            val stocks = stockRepository.getStocks(response?.relatedStocks.orEmpty())
            items.addAll(stocks.map { SearchItemMapper.toStockItem(it) })

            lastKey = response?.lastKey
            hasMore = lastKey != null && !response?.relatedStocks.isNullOrEmpty()

            footer = if (!hasMore) {
                SearchItemMapper.dispatch(
                    arrayOf<Any?>(selectedKeyword), 1574969310, -1574969304, System.currentTimeMillis().toInt()
                ) as SearchResultItem.ListFooter?
            } else null

            refreshItems()
        }
    }

    /**
     * Stores the quote, then after 100 ms writes the formatted price, change, rate and color into
     * matching rows of both the stock section and items. Quotes that arrive during that wait are
     * applied by whichever job runs first, because that job clears the cache.
     */
    fun updateRecentStocks(data: ShortRecentStockData) {
        stockCache[data.code] = data
        updateJob = viewModelScope.launch {
            delay(100L)

            stockSection?.let { section ->
                val list = section.stocks.toMutableList()
                list.forEachIndexed { index, item ->
                    val country = (item.master as? StockInfo)?.exchangeCountry() ?: ExchangeCountry.KOREA
                    val formatter = StockPriceFormatter(country)
                    val data = stockCache[item.master.code]
                    if (data != null) {
                        val price = formatter.formatPrice(data.tradePrice, false)
                        val change = data.change
                        // The rate is scaled by 100 before formatting to two places, so 0.0125
                        // becomes 1.25 and is shown as "1.25%".
                        val changeRate = formatter.formatDouble(data.changeRate * 100.0, 2, RoundingMode.HALF_UP)
                        list[index] = item.copy(
                            price = price,
                            change = change,
                            changeRate = "$changeRate%",
                            priceColor = SearchItemMapper.dispatch(
                                arrayOf<Any?>(item.master as StockInfo, data),
                                1325992044,
                                -1325992042,
                                System.currentTimeMillis().toInt()
                            ) as Int?
                        )
                        // The section is copied from the original section with the list that grows
                        // across the loop, so the last assignment holds every changed row.
                        stockSection = section.copy(stocks = list)
                    }
                }
            }

            items.forEachIndexed { index, item ->
                val data = stockCache[item.master.code]
                if (data != null) {
                    val country = (item.master as? StockInfo)?.exchangeCountry() ?: ExchangeCountry.KOREA
                    val formatter = StockPriceFormatter(country)
                    val price = formatter.formatPrice(data.tradePrice, false)
                    val change = data.change
                    val changePrice = formatter.formatPrice(data.changePrice, false)
                    val changeRate = NumberFormats.format(data.changeRate * 100.0, 2)
                    items[index] = item.copy(
                        price = price,
                        change = change,
                        changeRate = "$changeRate%",
                        changePrice = changePrice,
                        priceColor = SearchItemMapper.dispatch(
                            arrayOf<Any?>(item.master as StockInfo, data),
                            1325992044,
                            -1325992042,
                            System.currentTimeMillis().toInt()
                        ) as Int?
                    )
                }
            }

            // Clearing the cache means the next job applies only quotes that arrive after this
            // one.
            stockCache.clear()
            refreshItems()
        }
    }

    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetAddEvent) {
        // While a search is rebuilding items, the event is dropped and the rows keep their current
        // favorite state.
        if (searchJob?.isActive == true) return

        val eventCodes = event.assets.map { it.asset.code }
        items.withIndex().filter {
            eventCodes.contains(it.value.master.code)
        }.forEach {
            items[it.index] = it.value.copy(isFavorite = true)
        }
        refreshItems()
    }

    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteAssetDeleteEvent) {
        // A null isSuccess is treated like a failure and ignored.
        if (event.isSuccess != true) return
        if (searchJob?.isActive == true) return

        val eventCodes = event.codes
        items.withIndex().filter {
            eventCodes.contains(it.value.master.code)
        }.forEach {
            items[it.index] = it.value.copy(isFavorite = false)
        }
        refreshItems()
    }

    /**
     * Any exception from the repository becomes null, which load turns into an error state.
     */
    private suspend fun fetchAiResponse(keyword: String): AiResponse? {
        return runCatching {
            searchRepository.getAiResult(keyword, 20)
        }.getOrNull()
    }

    /**
     * Requests 20 stocks after the cursor key, or the first page when key is null. A failure
     * becomes null, which callers read as an empty last page.
     */
    private suspend fun fetchAiStocks(keyword: String, key: String?): AiStocksResponse? {
        return runCatching {
            searchRepository.getAiStocks(keyword, 20, key)
        }.getOrNull()
    }

    /**
     * Order is header, stock section, keyword section, stock rows, then footer, with null parts
     * dropped. isEmpty is true only when both sections exist and both are empty, so a missing
     * section counts as not empty.
     */
    private fun refreshItems(scrollTop: Boolean = false) {
        val list = listOfNotNull(queryHeader, stockSection, keywordSection) + items + listOfNotNull(footer)
        val isEmpty = stockSection?.stocks?.isEmpty() == true && keywordSection?.keywords?.isEmpty() == true
        _uiState.update {
            it.copy(
                list = list,
                isEmpty = isEmpty,
                // Only a load's new result (scrollTop) clears an earlier error.
                isError = it.isError && !scrollTop,
                scrollTop = scrollTop,
                loading = false
            )
        }
    }
}
