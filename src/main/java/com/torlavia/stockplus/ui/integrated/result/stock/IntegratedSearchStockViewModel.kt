package com.torlavia.stockplus.ui.integrated.result.stock

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksResponse
import com.torlavia.stockplus.network.entities.search.StocksResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.StockItem
import o.StockItemFactory
import o.StockRepository
import o.UnlistedStockItem

/**
 * Loads search results page by page, using the key from each response to ask for the next page.
 */
internal class IntegratedSearchStockViewModel @Inject constructor(
    private var stockRepo: StockRepository,
    private val searchRepo: SearchRepository,
    private val getUnlistedStocksUseCase: GetUnlistedStocksUseCase,
    application: Application,
) : AndroidViewModel(application) {

    lateinit var searchTarget: SearchResultStockTarget

    private var searchResultList = mutableListOf<StockItem>()

    private var isLoading = false
    private var hasMore = true
    private var nextKey: String? = null

    val loadingLiveData = MutableLiveData<Boolean>()

    private suspend fun requestStocks(
        query: String,
        target: SearchResultStockTarget,
        key: String?
    ): StocksResponse? = searchRepo.searchStocks(query, target, key)

    private suspend fun requestUnlistedStocks(codes: List<String>): UnlistedStocksResponse? =
        getUnlistedStocksUseCase(codes)

    fun loadStockSearchResult(query: String) {
        viewModelScope.launch {
            // A null nextKey requests the first page; later calls pass the previous response's
            // lastKey.
            val responses = requestStocks(query, searchTarget, nextKey)
            val stocks = responses?.stocks ?: emptyList()
            val codes = stocks.map { it.code }
            val list = stockRepo.fetchPrices(codes)
            val listOfUnlistedCodeItem = list.filterIsInstance<UnlistedStockItem>().map { it.unlistedCode }

            // Unlisted stocks need extra details looked up by their unlisted codes.
            val unlistedStockInfoMap: HashMap<String, UnlistedStocksResponse.Data> = HashMap()
            // Skips the unlisted lookup when the page holds no unlisted items, so no empty request
            // is sent.
            if (listOfUnlistedCodeItem.isNotEmpty()) {
                val unlistedStockResponse = requestUnlistedStocks(listOfUnlistedCodeItem)
                val unlistedStockResponses =
                    unlistedStockResponse?.list ?: emptyList<UnlistedStocksResponse.Data>()
                // Later entries with the same code overwrite earlier ones; items with no match get
                // null details.
                unlistedStockInfoMap.putAll(unlistedStockResponses.associateBy { it.code })
            }

            val itemList = list.map {
                StockItemFactory.create(
                    it,
                    unlistedStockInfoMap[it.code],
                    searchTarget == SearchResultStockTarget.UTC_STOCK
                )
            }
            // Results accumulate across calls and are never cleared here, so a new query appends
            // to old results.
            searchResultList.addAll(itemList)
            isLoading = false
            nextKey = responses?.lastKey
            // Paging stops when the server returns no lastKey or an empty page, even if a key came
            // back.
            hasMore = nextKey != null && stocks.isNotEmpty()
            // Posts true after every load rather than a loading state, as a signal that the list
            // changed.
            loadingLiveData.value = true
        }
    }
}
