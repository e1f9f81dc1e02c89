/*
 * Holds the foreign index screen's state: it fetches the Asia, America and Europe index code
 * lists, then requests quotes and master records for all codes at once and merges them into three
 * per-region item lists. Each list and the loading/error flags are exposed as read-only
 * StateFlows. A load starts as soon as the ViewModel is built. A failed code-list request clears
 * all three lists and sets the error flag.
 */
package com.torlavia.stockplus.ui.markettrend.foreign.indices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.model.data.markettrend.MarketTrendWorldDetailItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import o.ApiResult
import app.StockMaster as IndexMaster
import o.StockPlusApi as IndexRepository
import common.QuotationRepository as QuoteRepository
import o.StockRepository
import o.safeApiCall
import javax.inject.Inject

class MarketTrendGlobalIndicesDetailViewModel @Inject constructor(
    private val indexRepository: IndexRepository,
    private val quoteRepository: QuoteRepository,
    private val stockRepository: StockRepository,
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /** Pull-to-refresh is offered only while no load is running. */
        val isRefreshEnabled: Boolean get() = !isLoading
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val asiaIndexItems = MutableStateFlow<List<MarketTrendWorldDetailItem>>(emptyList())
    val asiaIndices: StateFlow<List<MarketTrendWorldDetailItem>> = asiaIndexItems.asStateFlow()

    val americaIndexItems = MutableStateFlow<List<MarketTrendWorldDetailItem>>(emptyList())
    val americaIndices: StateFlow<List<MarketTrendWorldDetailItem>> = americaIndexItems.asStateFlow()

    val europeIndexItems = MutableStateFlow<List<MarketTrendWorldDetailItem>>(emptyList())
    val europeIndices: StateFlow<List<MarketTrendWorldDetailItem>> = europeIndexItems.asStateFlow()

    /**
     * Launched in viewModelScope during construction, so the first load runs once the ViewModel
     * exists and is cancelled when that scope ends.
     */
    var indexFetchJob: Job = viewModelScope.launch { refreshIndices() }

    /** The running pull-to-refresh load; realtime updates wait while it is active. */
    var refreshJob: Job? = null

    /** Loads the three regions' index lists (codes, masters and quotes) again. */
    suspend fun refreshIndices(): Unit = coroutineScope {
        // Setting isLoading first turns off isRefreshEnabled until one of the branches below
        // replaces the whole state.
        _uiState.update { it.copy(isLoading = true) }
        val response = safeApiCall { indexRepository.getForeignIndices() }
        when (response) {
            is ApiResult.Success -> {
                val data = response.value.data
                // A success with null data gives three empty code lists, so the load ends with
                // empty lists and isError false.
                val asiaIndexCodes = data?.asiaIndicesCodes.orEmpty()
                val americaIndexCodes = data?.americaIndicesCodes.orEmpty()
                val europeIndexCodes = data?.europeIndicesCodes.orEmpty()

                // Duplicate codes are kept here; associateBy later keeps the last record per code,
                // so a code listed in two regions builds both items from the same master and
                // quote.
                val allCodes = asiaIndexCodes + americaIndexCodes + europeIndexCodes
                val indicesAsync = async {
                    // A failing quote request becomes an empty map, so items still appear with
                    // master data only. The master request has no such guard, and an exception
                    // from it leaves coroutineScope and cancels the quote request.
                    runCatching {
                        quoteRepository.getQuotes(allCodes).map { ShortIndexData(it) }
                    }.getOrNull().orEmpty().associateBy { it.code }
                }
                val detailAsync = async {
                    stockRepository.getIndexMasters(allCodes)
                        .associateBy { it.code }
                }
                // Both requests run concurrently; the await calls below only read results that are
                // already complete.
                awaitAll(indicesAsync, detailAsync)
                val detailItemMap = detailAsync.await()
                val quoteDataMap = indicesAsync.await()

                val asiaIndices = asiaIndexCodes.toItems(detailItemMap, quoteDataMap)
                val americaIndices = americaIndexCodes.toItems(detailItemMap, quoteDataMap)
                val europeIndices = europeIndexCodes.toItems(detailItemMap, quoteDataMap)

                // A fresh UiState also clears any earlier error flag.
                _uiState.update { UiState(isLoading = false, isError = false) }
                asiaIndexItems.value = asiaIndices
                americaIndexItems.value = americaIndices
                europeIndexItems.value = europeIndices
            }

            is ApiResult.Failure,
            is ApiResult.Error,
                -> {
                // Clearing the lists keeps indices from an earlier load from showing beside the
                // error state.
                _uiState.update { UiState(isLoading = false, isError = true) }
                asiaIndexItems.value = emptyList()
                americaIndexItems.value = emptyList()
                europeIndexItems.value = emptyList()
            }
        }
    }

    // Codes without master data are skipped; quote data is applied when present.
    private fun List<String>.toItems(
        detailMap: Map<String, IndexMaster>,
        quoteMap: Map<String, ShortIndexData>,
    ): List<MarketTrendWorldDetailItem> {
        // Region order is kept and codes without a master are dropped: codes [A, B, C] with
        // masters for A and C and a quote only for C give [A, C], and only C gets quote values.
        return this.mapNotNull { code ->
            detailMap[code]?.let { master ->
                val item = MarketTrendWorldDetailItem(
                    master.code,
                    master.shortCode,
                    master.exchangeCountry(),
                    master.name,
                )
                val quote = quoteMap[code]
                if (quote != null) item.copyFrom(quote) else item
            }
        }
    }
}
