/*
 * Loads the dividend figures for the stock code passed in through saved state and turns them into
 * the rows of the dividend screen. Every row is built from one DividendResponse, fetched together
 * with the tips on ioDispatcher. All screen flows are derived from the single _uiState, so
 * loading, error and rows always change together. A load starts when the ViewModel is created, and
 * refreshDividend can run it again. refreshDividend sets the loading flag, then either marks the
 * error or swaps in a complete new list of rows.
 */
package com.torlavia.stockplus.ui.detail.info.dividend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.quotation.DividendResponse
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem.Footer as DividendFootnote
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem.Summary as DividendGrayListItem
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem.Calculator as DividendHeaderItem
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem.History as DividendQuarterList
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem.History.Item as DividendQuarter
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem.Trend as SummaryGroupItem
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem.Trend.Item as DividendSummary
import o.DateFormatter as DateFormatUtil
import common.DividendRepository
import app.PlusTipRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DetailDividendViewModel @Inject constructor(
    private val repository: DividendRepository,
    private val bottomTipManager: PlusTipRepository,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing key yields an empty string. This code is used for the repository call and for the
     * check in summaryItem.
     */
    internal val shortCode: String = savedStateHandle.get<String>("shortCode") ?: ""

    data class UiState(
        val list: List<DetailDividendListItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    /**
     * This is the only mutable state. items, isLoading, isError and isEmpty are all read-only
     * mappings of it.
     */
    private val _uiState = MutableStateFlow(UiState())

    val items by lazy { _uiState.map { it.list } }
    val isLoading by lazy { _uiState.map { it.isLoading } }
    val isError by lazy { _uiState.map { it.isError } }

    /** The rows, under the name the screen reads them by. */
    val listItems get() = items

    /** True when a finished load left nothing to show (it failed or gave no rows): the retry layout. */
    val isEmpty by lazy { _uiState.map { !it.isLoading && (it.isError || it.list.isEmpty()) } }

    init {
        // Runs in viewModelScope, so an unfinished load is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { refreshDividend() }
    }

    /** Loads the dividends again and rebuilds the rows (also the error layout's retry). */
    suspend fun refreshDividend() {
        run {
            // Setting the flag before the request keeps isEmpty false while the load is in
            // progress.
            _uiState.update { it.copy(isLoading = true) }

            val result = loadDividend()

            if (result == null) {
                // The return leaves refreshDividend itself, because run is inline. The previous
                // list is kept, but isError makes isEmpty true.
                _uiState.update { it.copy(isLoading = false, isError = true) }
                return
            }

            // The order of this list is the order of the rows on screen.
            val list = withContext(ioDispatcher) {
                listOf(
                    dividendDetail(result),
                    headerItem(result),         // 배당소득 세율
                    summaryItem(result),        // DPS, 시가배당률, 배당성향 차트
                    quarterItems(result),       // 배당락, 1주당 배당금, 분기 배당률
                    DividendFootnote,           // 각주
                )
            }

            // Clearing isError here lets a successful retry replace the error layout.
            _uiState.update {
                it.copy(
                    list = list,
                    isLoading = false,
                    isError = false,
                )
            }
        }
    }

    private suspend fun loadDividend(): DividendResponse? {
        return withContext(ioDispatcher) {
            // Any exception becomes null, which refreshDividend shows as the error state. The limit of 4
            // matches the four chart slots.
            runCatching { repository.getDividend(shortCode, limit = 4) }.getOrNull()
        }
    }

    /**
     * The tips are fetched again on every refresh. The dividend and payout values come from the
     * first entry of dividendByYears, and are null when there are no entries.
     */
    private suspend fun dividendDetail(result: DividendResponse): DividendGrayListItem = withContext(ioDispatcher) {
        val tipItem = bottomTipManager.getTips(
            PlusTipSectionEntity.Key.Dividend
        )

        val first = result.dividendByYears.firstOrNull()
        DividendGrayListItem(
            dividendEarningRate = result.dividendEarningRate,
            dividend = first?.dps,
            dividendEarningRateAverage = result.averageDividendEarningRate,
            dividendProperty = first?.dividendProperty,
            dividendPropertyAverage3years = result.dividendProperty3YAverage,
            numberOfDividendsPerYear = result.dividendCount,
            dividendBaseYear = result.dividendCountYear,
            plusTips = tipItem
        )
    }

    private suspend fun quarterItems(result: DividendResponse) = withContext(ioDispatcher) {
        // Only the pattern changes: a dividendDate in yyyy-MM-dd form comes out as yyyy.MM.dd. A
        // null date stays null.
        result.dividendByQuarters.map {
            DividendQuarter(
                date = it.dividendDate?.let { date -> DateFormatUtil.convertDateFormat(date, "yyyy-MM-dd", "yyyy.MM.dd") },
                dividend = it.dps,
                dividendRate = it.dividendRate
            )
        }.let(::DividendQuarterList)
    }

    private fun headerItem(result: DividendResponse): DividendHeaderItem {
        // If there are no years or no dps, the calculator gets a dividend of 0.0.
        val stockDpsDiv = result.dividendByYears.firstOrNull()?.dps?.toDouble() ?: 0.0
        // A null capitalGainsTax falls back to 20,000,000, which is passed as
        // capitalGainsTax.
        val taxRate1 = result.capitalGainsTax?.toLong() ?: 20_000_000L

        return DividendHeaderItem(
            dividend = stockDpsDiv,
            incomeTaxRate = result.incomeTax,
            residenceTaxRate = result.residenceTax,
            capitalGainsTax = taxRate1
        )
    }

    /**
     * Each year's label is the first four characters of baseDate. A null value counts as 0 before
     * scaling, so a rate of 0.035 with scale 100 becomes 3.5.
     */
    private fun buildSummary(
        years: List<DividendResponse.Year>,
        scale: Double,
        selector: (DividendResponse.Year) -> Number?
    ): List<DividendSummary> = years.map {
        DividendSummary(
            date = it.baseDate?.take(4),
            value = (selector(it)?.toDouble() ?: 0.0) * scale
        )
    }

    /**
     * Longer lists are cut to their first four entries. Shorter ones are padded with zero-value
     * entries that count down from the last entry's year. If the last year is N, two fillers get
     * N-1 and then N-2. With no usable last year, the fillers get null labels.
     */
    private fun ensureFour(list: List<DividendSummary>): List<DividendSummary> {
        if (list.size >= 4) return list.take(4)

        val lastYear = list.lastOrNull()?.date?.toInt()
        val need = 4 - list.size

        val fillers = List(need) { index ->
            DividendSummary(
                date = lastYear?.let { (it - 1 - index).toString() },
                value = 0.0
            )
        }

        return list + fillers
    }

    private fun summaryItem(result: DividendResponse): SummaryGroupItem {
        // A code counts as an ETF when it ends in "0". Only then can the three charts be
        // non-empty.
        val isETF = shortCode.endsWith("0")
        val years = result.dividendByYears

        // A chart is built only if at least one year has a positive value (non-zero for payout).
        // It is padded to four entries and then reversed, so the fillers come first and the
        // entries run in the opposite order from dividendByYears.
        val dps = if (isETF && years.any { (it.dps?.toDouble() ?: 0.0) > 0.0 }) {
            ensureFour(buildSummary(years, 1.0) { it.dps }).reversed()
        } else emptyList()

        val yield = if (isETF && years.any { (it.dividendEarningRate?.toDouble() ?: 0.0) > 0.0 }) {
            ensureFour(buildSummary(years, 100.0) { it.dividendEarningRate }).asReversed()
        } else emptyList()

        val tendency = if (isETF && years.any { (it.dividendProperty?.toDouble() ?: 0.0) != 0.0 }) {
            ensureFour(buildSummary(years, 100.0) { it.dividendProperty }).asReversed()
        } else emptyList()

        return SummaryGroupItem(dpsList = dps, dividendEarningRateList = yield, dividendPropertyList = tendency)
    }
}
