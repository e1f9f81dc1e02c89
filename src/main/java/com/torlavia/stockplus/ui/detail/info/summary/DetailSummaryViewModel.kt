/*
 * Loads a stock's summary tab and holds it as one list of rows that the screen observes. load runs
 * at creation and on refresh. It fetches the financial summary first and stops in an error state
 * when that is null. Otherwise it fetches the topics, the related stock, the unlisted stocks and
 * the ETF components, builds one row per source, drops the missing ones, adds the footer and sorts
 * by view type. All screen state sits in one MutableStateFlow of UiState, and the topics' stock
 * codes sit in a second flow exposed as LiveData. Later calls rewrite rows in place: expanding the
 * header, switching the finance row between years and quarters, and applying realtime quotes.
 */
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
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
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
 * Screen data is loaded in init and again on refresh (the error layout's retry).
 */
@HiltViewModel
class DetailSummaryViewModel @Inject constructor(
    private val summaryRepository: SummaryRepository,
    private val etfRepository: EtfRepository,
    internal val stockInfoRepository: StockInfoRepository,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val apiClient: ApiClient,
) : ViewModel() {

    /**
     * The single state behind the list, loading and error flows; every change replaces the whole
     * value through copy or of.
     */
    data class UiState(
        val list: List<DetailSummaryListItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        companion object {
                        /**
                         * Both Boolean arguments are ignored, so a state built here is always
                         * neither loading nor in error.
                         */
                        @Suppress("UNUSED_PARAMETER")
            fun of(list: List<DetailSummaryListItem>, isEnableETF: Boolean, etfExpand: Boolean) = UiState(
                list = list,
                isLoading = false,
                isError = false
            )
        }
    }
    /**
     * Set to wall-clock milliseconds after every summary fetch, including a fetch that returns
     * null.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Kept from the last load that got a summary, so loadFinancialSummary can rebuild the finance
     * row without a new fetch; null until then.
     */
    private var financialSummary: FinancialSummaryResponse? = null
    /**
     * Only read here, by investOpinionItem, which turns it into the consensus row's fourth value
     * with toLong, or null while it is null.
     */
    private var ratio: Double? = null
    /**
     * The first related-stock match for shortCode from the last load that got past the summary
     * fetch; null when nothing matched.
     */
    private var selectedStock: RelatedStock? = null

    /**
     * Read from the saved state under the key shortCode; when the key is missing it is an empty
     * string, and every repository fetch gets that string as is.
     */
    val shortCode: String = savedStateHandle["shortCode"] ?: ""

    private val uiState = MutableStateFlow(UiState())
    /**
     * Filled by createThemeItem with the stock codes of all topics, de-duplicated by the set.
     */
    private val relatedCodes = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Each of these flows maps the one state flow, so a state change reaches every observer
     * together.
     */
    val listFlow: Flow<List<DetailSummaryListItem>> by lazy {
        uiState.map { it.list }
    }

    val isLoadingFlow: Flow<Boolean> by lazy {
        uiState.map { it.isLoading }
    }

    val isErrorFlow: Flow<Boolean> by lazy {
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

    /**
     * Starts loading as soon as the model exists; the work runs in viewModelScope, so clearing the
     * model cancels it.
     */
    init {
        load()
    }

    /** Loads the tab again, as after a network error. */
    fun refresh() {
        // Each call launches a separate coroutine, so two quick calls run side by side and
        // whichever finishes last writes the final state.
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // copy keeps the current list and isError, so during a retry after an error the error
            // flag stays set until this load ends.
            uiState.value = uiState.value.copy(isLoading = true)
            val summary = fetchFinancialSummary()
            if (summary == null) {
                // The rows already shown are kept; only the flags change.
                uiState.value = uiState.value.copy(isLoading = false, isError = true)
                return@launch
            }
            financialSummary = summary
            val topic = fetchTopic()
            // Asks with a one-code list and keeps the first result, so the header title is null
            // when no stock matches.
            val stock = stockInfoRepository.getRelatedStocks(listOf(shortCode)).firstOrNull()
            selectedStock = stock
            // Rows are built one after another in this order, and listOfNotNull drops any builder
            // that returned null. Both topic rows are skipped when the topic fetch is null, and
            // the unlisted and ETF rows are skipped when their fetch is null.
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
            // Rows go in the order of their view types (header, finance, company, dividend,
            // opinion, related rows), closed by the footer; related rows keep their order.
            uiState.value = UiState.of((items + DetailSummaryListItem.Footer).sortedBy { it.viewType }, false, false)
        }
    }

    /**
     * The timestamp is taken inside also, so it is written whether or not the repository returned
     * a summary.
     */
    private suspend fun fetchFinancialSummary(): FinancialSummaryResponse? = withContext(ioDispatcher) {
        summaryRepository.getFinancialSummary(shortCode).also {
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    companion object {
        /** The topics' source, for the topic fetch helper of this tab. */
        @JvmStatic
        internal fun topicRepository(model: DetailSummaryViewModel): SummaryRepository = model.summaryRepository
    }

    /**
     * A null topic leaves out both the header row and the theme row in load.
     */
    private suspend fun fetchTopic(): TopicResponse? = withContext(ioDispatcher) {
        summaryRepository.getTopic(shortCode)
    }

    /**
     * A null result leaves out the unlisted-stocks row.
     */
    private suspend fun fetchUnlistedStocks(): UStocksResponse? = withContext(ioDispatcher) {
        stockInfoRepository.getUnlistedStocks(shortCode)
    }

    /**
     * A null result leaves out the ETF section.
     */
    private suspend fun fetchEtfStocks(): SamsungEtfStockResponse.Data? = withContext(ioDispatcher) {
        etfRepository.getEtfStocks(shortCode)
    }

    /**
     * Despite its name, this returns the company row (main product, largest shareholder, foreign
     * ownership) built by shareholderItem.
     */
    private suspend fun createOverviewItem(response: FinancialSummaryResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            shareholderItem(response)
        }

    /**
     * Returns the dividend row built by dividendItem.
     */
    private suspend fun createFinancialItem(response: FinancialSummaryResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            dividendItem(response)
        }

    /**
     * Returns the finance row for the terms the repository gives at load time;
     * loadFinancialSummary later swaps it for another term.
     */
    private suspend fun createTermsItem(
        response: FinancialSummaryResponse,
        terms: FinancialTerms,
    ): DetailSummaryListItem? = withContext(ioDispatcher) {
        salesItem(response, terms)
    }

    /**
     * Returns the header row built by headerItem from the topic, the company summary and the
     * matched stock.
     */
    private suspend fun createTopicItem(
        response: FinancialSummaryResponse,
        topic: TopicResponse,
        stock: RelatedStock?,
    ): DetailSummaryListItem? = withContext(ioDispatcher) {
        headerItem(topic, response, stock)
    }

    /**
     * Returns the brokers' consensus row, which is null unless all three consensus prices are
     * present.
     */
    private suspend fun createIndicatorItem(response: FinancialSummaryResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            investOpinionItem(response)
        }

    private suspend fun createThemeItem(topic: TopicResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            // The related codes are published before the row is built, so observers get them even
            // when themeItem returns null.
            relatedCodes.value = topic.codes.toSet()
            themeItem(topic)
        }

    private suspend fun createUnlistedStocksItem(response: UStocksResponse): DetailSummaryListItem? =
        withContext(ioDispatcher) {
            // The title comes from a string resource and falls back to an empty string when no
            // context is available. Each stock's position in the response becomes its index, and
            // its change rate becomes the value that updateRealTimeData later refreshes.
            DetailSummaryListItem.AssetList(
                ContextHolder.getContext()?.getString(R.string.detail_summary_related_ustocks) ?: "",
                response.uStocks.mapIndexed { index, stock ->
                    DetailSummaryListItem.StockItem(index, stock.koreanName, stock.code, stock.shortCode, value = stock.changeRate)
                },
            )
        }

    // Builds the related ETF section from the ETF's component stocks
    private suspend fun createEtfSection(data: SamsungEtfStockResponse.Data): DetailSummaryListItem.AssetList? {
        // One lookup covers all component codes, keyed by short code so each component can find
        // its match.
        val relatedStocks = stockInfoRepository.getRelatedStocks(data.etfStocks.map { it.shortenCode })
            .associateBy { it.shortCode }
        // Components with no match in the lookup are dropped. Each kept one gets 1 as its first
        // argument and uses the component's own name, or the matched stock's name when that is
        // null.
        val items = data.etfStocks.mapNotNull { stock ->
            relatedStocks[stock.shortenCode]?.let {
                DetailSummaryListItem.StockItem(1, stock.shareName ?: it.name, it.code, it.shortCode)
            }
        }
        // A list left empty by the filter yields no section at all, rather than a titled empty
        // one.
        if (items.isEmpty()) {
            return null
        }
        val title = ContextHolder.getContext()?.getString(R.string.detail_summary_related_etf) ?: ""
        return DetailSummaryListItem.AssetList(title, items)
    }

    /**
     * Starts empty and is read only by the two API fetches below.
     */
    var stockCode: String = ""

    private suspend fun fetchEtfData(): SamsungEtfStockResponse.Data? = coroutineScope {
        // The call goes through executeRequest and unwrap; the result is the data of the unwrapped
        // response, or null when unwrap gives null.
        executeRequest { apiClient.getEtfStocks(stockCode) }.unwrap()?.data
    }

    private suspend fun fetchUStocksData(): UStocksResponse? = coroutineScope {
        // Same pattern as fetchEtfData, but against the unlisted-stocks endpoint.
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

    suspend fun updateCustomInfoIndex(
        etfStockData : SamsungEtfStockResponse.Data?
    ) {

    }

    /** Opens or folds the header's extra rows. */
    fun setHeaderExpanded(isExpanded: Boolean) {
        // Reads and writes the current state in one pass. Only Header rows change, and the list is
        // left as it was when there is no header.
        val state = uiState.value
        uiState.value = state.copy(list = state.list.map {
            if (it is DetailSummaryListItem.Header) it.copy(isExpanded = isExpanded) else it
        })
    }

    /** Rebuilds the finance row for [terms] (years or quarters) from the loaded summary. */
    fun loadFinancialSummary(terms: FinancialTerms) {
        // Does nothing before a load has stored a summary, as at start or after a failed first
        // load.
        val summary = financialSummary ?: return
        viewModelScope.launch {
            val finance = salesItem(summary, terms)
            val state = uiState.value
            // Every Finance row is replaced by the new one; the other rows keep their places.
            uiState.value = state.copy(list = state.list.map { if (it is DetailSummaryListItem.Finance) finance else it })
        }
    }

    /** Carries a realtime quote into the rows: the current price of the consensus row and the rate of the related stocks. */
    fun updateRealTimeData(data: ShortRecentStockData) {
        // Runs once per quote, and the quote may belong to any stock the rows show.
        val state = uiState.value
        uiState.value = state.copy(list = state.list.map { item ->
            when {
                // The consensus row takes the trade price only when the quote is for this screen's
                // own stock, converted with toLong.
                item is DetailSummaryListItem.InvestOpinion && data.code == shortCode ->
                    item.copy(current = data.tradePrice.toLong())
                // Theme and asset-list rows update only the stock item whose code equals the
                // quote's code. For a quote on code B with rate 1.2, in a list of A and B, only
                // B's value becomes 1.2.
                item is DetailSummaryListItem.Theme -> item.copy(assetList = item.assetList.withRate(data))
                item is DetailSummaryListItem.AssetList -> item.copy(assetList = item.assetList.withRate(data))
                else -> item
            }
        })
    }

    /**
     * Items are matched on code alone, so a code listed twice gets the rate in both places.
     */
    private fun List<DetailSummaryListItem.StockItem>.withRate(data: ShortRecentStockData) =
        map { if (it.code == data.code) it.copy(value = data.changeRate) else it }

    /** The header: the stock's name, market cap and rank, sector, homepage, its topics as tags and the company's extra rows. */
    private fun headerItem(topic: TopicResponse, response: FinancialSummaryResponse, stock: RelatedStock?): DetailSummaryListItem.Header {
        val company = response.companySummary
        // The title is null when no related stock matched. Topics with a null name are left out of
        // the tags, and the rank is paired with Market.UNKNOWN. The eight extra rows keep their
        // labels even when the value is null, and only the two phone rows are marked Tel.
        return DetailSummaryListItem.Header(
            title = stock?.name,
            value = company.marketCapitalization?.toDouble(),
            marketInfo = company.marketCapRank?.let { DetailSummaryListItem.Header.MarketInfo(it, Market.UNKNOWN) },
            subtitle = company.wicsSectorName,
            description = company.url,
            tags = topic.topics.mapNotNull { t -> t.name?.let { DetailSummaryListItem.Header.Tag(t.id.toLong(), it) } },
            moreData = listOf(
                DetailSummaryListItem.Header.MoreData("상장주식수", company.listedShareCount?.toString()),
                DetailSummaryListItem.Header.MoreData("액면가", company.parValue?.toString()),
                DetailSummaryListItem.Header.MoreData("결산월", company.settlementDate),
                DetailSummaryListItem.Header.MoreData("대표번호", company.tel, DetailSummaryListItem.Header.MoreData.Type.Tel),
                DetailSummaryListItem.Header.MoreData("주식담당", company.irTel, DetailSummaryListItem.Header.MoreData.Type.Tel),
                DetailSummaryListItem.Header.MoreData("대표이사", company.ceo),
                DetailSummaryListItem.Header.MoreData("설립일", company.establishmentDate),
                DetailSummaryListItem.Header.MoreData("상장일", company.listingDate),
            ),
        )
    }

    /** The brokers' consensus row; null unless the high, target and low prices are all there. */
    private fun investOpinionItem(response: FinancialSummaryResponse): DetailSummaryListItem.InvestOpinion? {
        val company = response.companySummary
        val high = company.consensusHighPrice ?: return null
        val average = company.consensusTargetPrice ?: return null
        val low = company.consensusLowPrice ?: return null
        // The current-price slot starts from ratio; updateRealTimeData later overwrites it with
        // the live trade price.
        return DetailSummaryListItem.InvestOpinion(high, average, low, ratio?.toLong())
    }

    /** The first topic with its stocks, as the related-topic row; null when there is no topic. */
    private fun themeItem(topic: TopicResponse): DetailSummaryListItem.Theme? {
        // Only the first topic becomes a row, even though the related codes cover all topics.
        val first = topic.topics.firstOrNull() ?: return null
        // The index is taken before the filter, so skipped stocks leave gaps. For stocks [X with
        // no code, Y], Y gets index 1.
        val stocks = first.topicStocks.mapIndexedNotNull { index, stock ->
            val code = stock.shortenCode ?: return@mapIndexedNotNull null
            // A missing name falls back to the code, and a missing market falls back to an empty
            // string.
            DetailSummaryListItem.StockItem(index, stock.shareName ?: code, code, stock.market ?: "")
        }
        // stockCount counts only the stocks kept after the filter, and a missing topic rate shows
        // as 0.0.
        return DetailSummaryListItem.Theme(
            isVisibleTitle = true,
            id = first.id.toLong(),
            imageUrl = first.imageUrl,
            name = first.name ?: "",
            stockCount = stocks.size,
            changeRate = first.rate ?: 0.0,
            assetList = stocks,
        )
    }
}

/** The codes of the stocks of all the topics, whose quotes the topic rows show. */
private val TopicResponse.codes: List<String>
    get() = topics.flatMap { topic -> topic.topicStocks.mapNotNull { it.shortenCode } }
