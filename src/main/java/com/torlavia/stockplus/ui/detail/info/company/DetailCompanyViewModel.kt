/*
 * Loads a company's detail tab for the stock code read from saved state and publishes it as up to
 * five rows (overview, foreign investment, affiliates, shareholders, sales) through a single state
 * flow. On creation it fetches the company data once, ignoring any failure, and only then calls
 * refresh. Refresh sets the loading flag, runs the loaders one after another on the IO dispatcher,
 * and stores either the non-null rows or an error flag. Order matters: loadOverview sets baseDate,
 * which the shareholders row reads, and loadCompanyData sets companyData, which the sales fetch
 * receives.
 */
package com.torlavia.stockplus.ui.detail.info.company

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.datavalue.AffImageResponse
import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import com.torlavia.stockplus.network.entities.quotation.ForeignInvestmentResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.CompanyData
import shared.CompanyInfo
import o.CompanyRepository
import common.DateFormats as DateConverter
import o.ImageRepository
import o.RelationRepository
import o.StockRepository

class DetailCompanyViewModel @Inject constructor(
    internal val repository: CompanyRepository,
    private val relationRepository: RelationRepository,
    private val stockRepository: StockRepository,
    private val imageRepository: ImageRepository,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing key yields an empty string, not null, so every fetch still runs with that code.
     */
    val shortCode = savedStateHandle.get<String>("shortCode").orEmpty()

    private val uiState = MutableStateFlow(UiState())
    /**
     * These three are Lazy wrappers, so callers read value to get the flow, unlike isEmpty, which
     * is delegated with by lazy.
     */
    val items = lazy { uiState.map { it.list } }
    val isLoading = lazy { uiState.map { it.isLoading } }
    val hasError = lazy { uiState.map { it.isError } }

    /** True when a finished load left nothing to show (it failed or found no company data). */
    val isEmpty by lazy { uiState.map { !it.isLoading && (it.isError || it.list.isEmpty()) } }

    /** Loads the company again (the error layout's retry). */
    fun loadCompany() = refresh()

    /**
     * Stays null until loadCompanyData succeeds, and getSales then receives null.
     */
    private var companyData: CompanyData? = null

    /** The quotes source of the foreign investment figures, under the name the loaders use. */
    internal val quotationRepository: StockRepository get() = stockRepository

    /** The affiliates' sources, their relations and their logos by the company's code, for the fetch helpers. */
    internal class CompanyService(
        private val relations: RelationRepository,
        private val images: ImageRepository,
    ) {
        suspend fun fetchRelationships(code: String): AffRelationShipResponse = relations.getAffRelationShip(code)

        suspend fun fetchImages(code: String): AffImageResponse = images.getAffImage(code)
    }

    /**
     * Builds a new CompanyService on each call, wrapping the same two repositories.
     */
    internal fun companyService(): CompanyService = CompanyService(relationRepository, imageRepository)

    /** The company's profile (summary, description and their dates), for the fetch helpers. */
    internal suspend fun companyInfo() = repository.getCompanyInfo(shortCode)

    /** The tab's stock code, under the name the affiliate fetches use. */
    internal val companyCode: String get() = shortCode

    /** The tab's stock code, under the name the loaders and the screen use. */
    val stockCode: String? get() = shortCode
    /**
     * Written only by loadOverview and never reset, so a later refresh that finds no company info
     * keeps the earlier quarter label.
     */
    private var baseDate: String? = null

    init {
        // runCatching swallows a failed company data fetch so the tab still loads. The fetch
        // finishes before refresh starts, so sales can see companyData.
        viewModelScope.launch {
            runCatching { loadCompanyData() }
            refresh()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Clearing isError here hides the error layout while a retry is loading.
            uiState.update { it.copy(isLoading = true, isError = false) }
            runCatching {
                // The loaders run in sequence, and overview must come before shareholders because
                // of baseDate. A null overview or foreign investment row is dropped. A throw from
                // any loader discards the whole list.
                listOfNotNull(
                    loadOverview(),
                    loadForeignInvestment(),
                    loadAffiliates(),
                    loadShareholders(),
                    loadSales()
                )
            }.onSuccess { list ->
                uiState.update { it.copy(list = list, isLoading = false, isError = false) }
            }.onFailure {
                // The previous list is kept, but isEmpty still reports true because isError is
                // set.
                uiState.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }

    private suspend fun loadCompanyData() = withContext(ioDispatcher) {
        companyData = stockRepository.getCompanyData(shortCode)
    }

    private suspend fun loadOverview(): DetailCompanyListItem? = withContext(ioDispatcher) {
        val info = repository.getCompanyInfo(shortCode) ?: return@withContext null
        // The quarter comes from updatedAt alone, while the overview's shown date takes the later
        // of updatedAt and publishedAt.
        baseDate = formatQuarter(info.updatedAt, "yyyy-MM-dd'T'HH:mm:ss")
        toOverviewItem(info)
    }

    internal suspend fun loadForeignInvestment(): DetailCompanyListItem? = withContext(ioDispatcher) {
        stockRepository.getForeignInvestment(shortCode)?.let { toForeignInvestmentItem(it) }
    }

    internal suspend fun loadAffiliates(): DetailCompanyListItem? = withContext(ioDispatcher) {
        toAffiliateItem(
            relationRepository.getAffRelationShip(shortCode),
            imageRepository.getAffImage(shortCode)
        )
    }

    private suspend fun loadShareholders(): DetailCompanyListItem? = withContext(ioDispatcher) {
        toShareholderItem(repository.getShareholders(shortCode))
    }

    private suspend fun loadSales(): DetailCompanyListItem? = withContext(ioDispatcher) {
        toSalesItem(repository.getSales(shortCode, companyData))
    }

    /**
     * This wrapper and the next three only construct the row, switching to the IO dispatcher to do
     * so.
     */
    private suspend fun toForeignInvestmentItem(response: ForeignInvestmentResponse): DetailCompanyListItem =
        withContext(ioDispatcher) {
            DetailCompanyListItem.ForeignInvestment(response)
        }

    private suspend fun toAffiliateItem(
        relation: AffRelationShipResponse,
        image: AffImageResponse
    ): DetailCompanyListItem = withContext(ioDispatcher) {
        DetailCompanyListItem.Affiliates(shortCode, relation, image)
    }

    private suspend fun toShareholderItem(list: List<*>): DetailCompanyListItem = withContext(ioDispatcher) {
        // baseDate is null when the overview found no info on the first load or when its date
        // failed to parse.
        DetailCompanyListItem.Shareholders(baseDate, list)
    }

    private suspend fun toSalesItem(list: List<*>): DetailCompanyListItem = withContext(ioDispatcher) {
        DetailCompanyListItem.Sales(list)
    }

    private fun toOverviewItem(info: CompanyInfo): DetailCompanyListItem.Overview {
        val date = DateConverter.convert(info.updateDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM.dd")
        // Text is split on line breaks and blank lines are dropped. Missing text stays null rather
        // than becoming an empty list.
        val summaryLines = info.summary?.split("\n")?.filter { it.isNotBlank() }
        val descriptionLines = info.description?.split("\n")?.filter { it.isNotBlank() }
        return DetailCompanyListItem.Overview(date, summaryLines, descriptionLines)
    }

    /**
     * Returns null for null text or text that does not match the pattern. Parsing uses the default
     * locale and Calendar's default time zone.
     */
    private fun formatQuarter(dateText: String?, pattern: String): String? {
        if (dateText == null) return null
        val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val date = runCatching {
            format.parse(dateText)
        }.getOrNull() ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, so an August time gives 7 / 3 + 1 = 3, the third quarter.
        val quarter = calendar.get(Calendar.MONTH) / 3 + 1
        return "${year}년 ${quarter}분기 기준"
    }

    data class UiState(
        val list: List<DetailCompanyListItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /** The rows, under the name the section loaders read and write them by. */
        val items: List<DetailCompanyListItem> get() = list

        /**
         * Overload that takes the rows under the name items and delegates to the generated copy.
         */
        fun copy(items: List<DetailCompanyListItem>): UiState = copy(list = items)
    }

    /** The tab's state, for the section loaders that fill its rows in place. */
    internal val stateFlow: MutableStateFlow<UiState> get() = uiState

    /** The overview row as loadOverview builds it, for the loaders. */
    internal suspend fun overviewItem(): DetailCompanyListItem? = loadOverview()

    /**
     * Like overviewItem, this fetches the company info again and overwrites baseDate.
     */
    internal suspend fun overview(): DetailCompanyListItem? = loadOverview()
}

// The later of the two dates, compared as strings.
private val CompanyInfo.updateDate: String?
    get() {
        // The string comparison matches chronological order only when both values use the same
        // fixed-width format.
        val dateOne = updatedAt
        val dateTwo = publishedAt
        return if (dateOne != null && dateTwo != null) {
            if (dateOne > dateTwo) {
                dateOne
            } else {
                dateTwo
            }
        } else {
            // If only one date is present it is returned, and if both are missing the result is
            // null.
            dateOne ?: dateTwo
        }
    }
