package com.torlavia.stockplus.ui.detail.info.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.unlist.UStocksResponse
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.SamsungEtfStockResponse
import com.torlavia.stockplus.model.data.detail.TopicResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ContextProvider as ContextHolder
import o.EtfRepository
import javax.inject.Inject as InjectConstructor
import shared.RelatedStock
import o.StockInfoRepository
import common.SummaryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import o.StockPlusApi as ApiClient
import o.safeApiCall as executeRequest
import o.valueOrNull as unwrap

/**
 * Screen data is loaded once in init; nothing here reloads it, so a new instance is needed for
 * fresh data.
 */
class DetailSummaryViewModel @InjectConstructor constructor(
    private val summaryRepository: SummaryRepository,
    private val etfRepository: EtfRepository,
    internal val stockInfoRepository: StockInfoRepository,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val apiClient: ApiClient,
) : ViewModel() {

    data class UiState(
        val list: List<DetailSummaryListItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        companion object {
                        /**
                         * Only the list is kept; the two flags are ignored and the state always
                         * ends neither loading nor in error.
                         */
                        @Suppress("UNUSED_PARAMETER")
            fun of(list: List<DetailSummaryListItem>, isEnableETF: Boolean, etfExpand: Boolean) = UiState(
                list = list,
                isLoading = false,
                isError = false
            )
        }
    }
    private var lastUpdateTime: Long = 0
    private var financialSummary: FinancialSummaryResponse? = null
    /**
     * Never assigned here, so the indicator item is always built with a null ratio.
     */
    private var ratio: Double? = null
    private var selectedStock: RelatedStock? = null

    /**
     * A missing "shortCode" argument becomes an empty code, and every fetch then runs with it.
     */
    val shortCode: String = savedStateHandle["shortCode"] ?: ""

    private val uiState = MutableStateFlow(UiState())
    private val relatedCodes = MutableStateFlow<Set<String>>(emptySet())

    val listFlow: Flow<List<DetailSummaryListItem>> by lazy {
        uiState.map { it.list }
    }

    val isLoadingFlow: Flow<Boolean> by lazy {
        uiState.map { it.isLoading }
    }

    val isErrorFlow: Flow<Boolean> by lazy {
        // Unlike the other two flows this maps through a hand-written collector that reads isError
        // from each state.
        uiState.IsErrorFlow()
    }

    // LiveData for related codes
    val relatedCodesLiveData: LiveData<Set<String>> = relatedCodes.asLiveData()

    /** The tab's state under the names the screen observes it by: the rows, loading, error, and the codes whose quotes the rows show. */
    val items: Flow<List<DetailSummaryListItem>> get() = listFlow
    val loading: Flow<Boolean> get() = isLoadingFlow
    val showError: Flow<Boolean> get() = isErrorFlow
    val subscribedCodes: LiveData<Set<String>> get() = relatedCodesLiveData

    /** The stock's code, under the name the screen logs it by. */
    val code: String get() = shortCode

    init {
        viewModelScope.launch {
            // Set before the first fetch so the loading flag is on for the whole sequential load.
            uiState.value = uiState.value.copy(isLoading = true)
            val summary = fetchFinancialSummary()
            // Only a missing summary fails the screen; the other sources just drop their sections
            // when null.
            if (summary == null) {
                uiState.value = uiState.value.copy(isLoading = false, isError = true)
                return@launch
            }
            financialSummary = summary
            val topic = fetchTopic()
            // Takes the first match for this code; an empty result leaves selectedStock null and
            // the topic item gets null.
            val stock = stockInfoRepository.getRelatedStocks(listOf(shortCode)).firstOrNull()
            selectedStock = stock
            // Null entries are removed, so the list order stays fixed while absent sections simply
            // vanish.
            val items = listOfNotNull(
                createOverviewItem(summary),
                createIndicatorItem(summary),
                createFinancialItem(summary),
                createTermsItem(summary, summaryRepository.getFinancialTerms()),
                topic?.let { createTopicItem(summary, it, stock) },
                topic?.let { createThemeItem(it) },
                fetchUnlistedStocks()?.let { createUnlistedStocksItem(it) },
                fetchEtfStocks()?.let { createEtfSection(it) },
            )
            uiState.value = UiState.of(items, false, false)
        }
    }

    private suspend fun fetchFinancialSummary(): FinancialSummaryResponse? = withContext(ioDispatcher) {
        summaryRepository.getFinancialSummary(shortCode).also {
            // Stamped even when the summary comes back null.
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    private suspend fun fetchTopic(): TopicResponse? = withContext(ioDispatcher) {
        summaryRepository.getTopic(shortCode)
    }

    private suspend fun fetchUnlistedStocks(): UStocksResponse? = withContext(ioDispatcher) {
        stockInfoRepository.getUnlistedStocks(shortCode)
    }

    private suspend fun fetchEtfStocks(): SamsungEtfStockResponse.Data? = withContext(ioDispatcher) {
        etfRepository.getEtfStocks(shortCode)
    }

    private suspend fun createOverviewItem(response: FinancialSummaryResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            DetailSummaryListItem.Overview(response)
        }

    private suspend fun createFinancialItem(response: FinancialSummaryResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            DetailSummaryListItem.Financial(response)
        }

    private suspend fun createTermsItem(
        response: FinancialSummaryResponse,
        terms: FinancialTerms,
    ): DetailSummaryListItem? = withContext(ioDispatcher) {
        DetailSummaryListItem.Terms(response, terms)
    }

    private suspend fun createTopicItem(
        response: FinancialSummaryResponse,
        topic: TopicResponse,
        stock: RelatedStock?,
    ): DetailSummaryListItem? = withContext(ioDispatcher) {
        DetailSummaryListItem.Topic(topic, response, stock, shortCode)
    }

    private suspend fun createIndicatorItem(response: FinancialSummaryResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            DetailSummaryListItem.Indicator(response, ratio)
        }

    private suspend fun createThemeItem(topic: TopicResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            // StateFlow.value may be set from any thread, so writing it on ioDispatcher is
            // allowed; duplicate codes collapse in the set.
            relatedCodes.value = topic.codes.toSet()
            DetailSummaryListItem.Theme(topic)
        }

    private suspend fun createUnlistedStocksItem(response: UStocksResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            DetailSummaryListItem.UnlistedStocks(response)
        }

    // Builds the related ETF section from the ETF's component stocks
    private suspend fun createEtfSection(data: SamsungEtfStockResponse.Data): DetailSummaryListItem.Section? {
        // One batched lookup for all component codes, keyed by code so each row finds its match.
        val relatedStocks = stockInfoRepository.getRelatedStocks(data.etfStocks.map { it.shortenCode })
            .associateBy { it.code }
        // Components with no matching related stock are skipped; the source order is kept.
        val items = data.etfStocks.mapNotNull { stock ->
            relatedStocks[stock.shortenCode]?.let {
                DetailSummaryListItem.StockRow(1, stock.shareName, it.displayValue, it.code)
            }
        }
        // No section is shown rather than a titled, empty one.
        if (items.isEmpty()) {
            return null
        }
        // With no context available the section title is an empty string.
        val title = ContextHolder.getContext()?.getString(R.string.detail_summary_related_etf) ?: ""
        return DetailSummaryListItem.Section(title, items)
    }

    /**
     * Read by every fetch at call time, so it must be set before any fetch runs; while it is still
     * the empty string the requests go out with an empty code.
     */
    var stockCode: String = ""

    /**
     * Returns null when the unwrapped result or its data is null, so callers must handle a missing
     * ETF section.
     */
    private suspend fun fetchEtfData(): SamsungEtfStockResponse.Data? = coroutineScope {
        executeRequest { apiClient.getEtfStocks(stockCode) }.unwrap()?.data
    }

    /**
     * Same null rule as fetchEtfData, using the product info endpoint for the same stockCode.
     */
    private suspend fun fetchUStocksData(): UStocksResponse? = coroutineScope {
        executeRequest { apiClient.getStockUStocks(stockCode) }.unwrap()?.data
    }

    /**
     * The two rate fields cross over: value1 (the dividend yield) takes averageDividendEarningRate,
     * while value2 (the annual yield) takes dividendEarningRate.
     */
    private suspend fun dividendItem(data: FinancialSummaryResponse) = coroutineScope {
        DetailSummaryListItem.Dividend(
            value1 = data.financeSummary.averageDividendEarningRate,
            value2 = data.financeSummary.dividendEarningRate,
            value3 = data.financeSummary.dps,
            value4 = data.financeSummary.dividendProperty,
            value5 = data.financeSummary.dividendProperty3YAverage
        )
    }

    /**
     * value1 to value8 switch between by-year and by-quarter series on financialTerms; any value
     * other than FinancialTerms.Years gets the quarter series. value9 to value12 (PER and PBR
     * values) are the same for both terms.
     */
    private suspend fun salesItem(data: FinancialSummaryResponse, financialTerms: FinancialTerms) = coroutineScope {
        DetailSummaryListItem.Finance(
            terms = financialTerms,
            label = if (financialTerms == FinancialTerms.Years) data.financeSummary.displayDateByYear else data.financeSummary.displayDateByQuarter,
            value1 = if (financialTerms == FinancialTerms.Years) data.financeSummary.salesByYear else data.financeSummary.salesByQuarter,
            value2 = if (financialTerms == FinancialTerms.Years) data.financeSummary.salesGrowthYoyByYear else data.financeSummary.salesGrowthYoyByQuarter,
            value3 = if (financialTerms == FinancialTerms.Years) data.financeSummary.operatingProfitByYear else data.financeSummary.operatingProfitByQuarter,
            value4 = if (financialTerms == FinancialTerms.Years) data.financeSummary.operatingProfitGrowthYoyByYear else data.financeSummary.operatingProfitGrowthYoyByQuarter,
            value5 = if (financialTerms == FinancialTerms.Years) data.financeSummary.ownersNetProfitByYear else data.financeSummary.ownersNetProfitByQuarter,
            value6 = if (financialTerms == FinancialTerms.Years) data.financeSummary.netProfitGrowthYoyByYear else data.financeSummary.netProfitGrowthYoyByQuarter,
            value7 = if (financialTerms == FinancialTerms.Years) data.financeSummary.operatingProfitMarginRateByYear else data.financeSummary.operatingProfitMarginRateByQuarter,
            value8 = if (financialTerms == FinancialTerms.Years) data.financeSummary.sectorOperatingProfitMarginRateByYear else data.financeSummary.sectorOperatingProfitMarginRateByQuarter,
            value9 = data.financeSummary.per,
            value10 = data.financeSummary.sectorPer,
            value11 = data.financeSummary.pbr,
            value12 = data.financeSummary.sectorPbr
        )
    }

    /**
     * salesShareSummary may be null, which leaves title and value1 null. stakeSummary
     * and foreignInvestmentSummary are read without a null check.
     */
    private suspend fun shareholderItem(data: FinancialSummaryResponse) = coroutineScope {
        DetailSummaryListItem.Company(
            title = data.salesShareSummary?.mainProduct,
            value1 = data.salesShareSummary?.salesRatio,
            subtitle = data.stakeSummary.representName,
            count = data.stakeSummary.groupSize,
            value2 = data.stakeSummary.sharesRate,
            value3 = data.foreignInvestmentSummary.foreignOwnSharesRate,
            value4 = data.foreignInvestmentSummary.foreignOwnSharesChangeRate
        )
    }

    /**
     * The body is empty, so every call, including with null data, changes nothing.
     */
    suspend fun updateCustomInfoIndex(
        etfStockData : SamsungEtfStockResponse.Data?
    ) {

    }
}

/** The codes of the stocks of all the topics, whose quotes the topic rows show. */
private val TopicResponse.codes: List<String>
    get() = topics.flatMap { topic -> topic.topicStocks.mapNotNull { it.shortenCode } }
