/*
 * Loads investor trading totals for a fixed set of markets and publishes them as screen state.
 * Construction starts a load, and load or loadData cancels any running request, fetches from the
 * repository, converts the results on the injected dispatcher and publishes a new UiState. The
 * screen reads and writes one shared state flow, so an amount or quantity choice it writes is used
 * by the next load.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.overall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorData
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject as InjectConstructor
import shared.InvestorOverallItem
import realtime.TradingTrendsSource as TradingTrendsInvestorOverallRepository

class TradingTrendsInvestorOverallDetailViewModel @InjectConstructor constructor(
    private val repository: TradingTrendsInvestorOverallRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Nine markets, passed in this order to the repository on every load.
     */
    private val markets = listOf(
        TradingTrendsInvestorMarket.KOSPI,
        TradingTrendsInvestorMarket.KOSDAQ,
        TradingTrendsInvestorMarket.KOSPI_200_FUTURE,
        TradingTrendsInvestorMarket.KOSPI_200_CALL_OPTION,
        TradingTrendsInvestorMarket.KOSPI_200_PUT_OPTION,
        TradingTrendsInvestorMarket.KOSPI_200_MINI_FUTURE,
        TradingTrendsInvestorMarket.KOSPI_200_MINI_CALL_OPTION,
        TradingTrendsInvestorMarket.KOSPI_200_MINI_PUT_OPTION,
        TradingTrendsInvestorMarket.STOCK_FUTURE
    )

    data class UiState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val showPrice: Boolean = true,
        val items: List<InvestorOverallItem> = emptyList()
    ) {
        /** The screen names the price/quantity switch isAmount. */
        val isAmount: Boolean get() = showPrice

        // Lets callers pass isAmount instead of showPrice; both arguments are required, so calls
        // that name other fields go to the generated copy.
        fun copy(isAmount: Boolean, items: List<InvestorOverallItem>): UiState =
            copy(showPrice = isAmount, items = items)
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /** The state the screen updates itself when it switches between amounts and quantities. */
    val mutableUiState: MutableStateFlow<UiState> get() = _uiState

    /**
     * Holds the current load so that a new load can cancel it first and only one result is
     * published.
     */
    private var job: Job? = null

    init {
        load()
    }

    /** The retry of the screen: loads again. */
    fun loadData() = load()

    fun load() {
        this.job?.cancel()
        this.job = viewModelScope.launch {
            val realtimeOveralls = repository.getInvestorOverall(markets, false)
            // On failure only the loading and error flags change, so items from an earlier
            // successful load stay on screen.
            if (realtimeOveralls == null) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isError = true
                    )
                }
                return@launch
            }

            // Read once before mapping, so every item of this load shares the same price or
            // quantity setting.
            val showPrice = uiState.value.showPrice
            // mapNotNull drops any result that toItem rejects, so the list can hold fewer than
            // nine items.
            val items = withContext(dispatcher) {
                realtimeOveralls.mapNotNull { toItem(it, showPrice) }
            }

            // Replaces the whole state, which clears an earlier error flag.
            _uiState.value = UiState(
                isLoading = false,
                isError = false,
                showPrice = showPrice,
                items = items
            )
        }
    }

    /**
     * Returns null when the market or any of the four accumulated ask or bid values is missing,
     * while the net values are converted as they are.
     */
    private fun toItem(realtime: TradingTrendsInvestorOverall, showPrice: Boolean): InvestorOverallItem? {
        return InvestorOverallItem(
            market = realtime.enumMarket ?: return null,
            showPrice = showPrice,
            accAskPrice = realtime.accAskPrice?.toAmounts() ?: return null,
            accAskVolume = realtime.accAskVolume?.toAmounts() ?: return null,
            accBidPrice = realtime.accBidPrice?.toAmounts() ?: return null,
            accBidVolume = realtime.accBidVolume?.toAmounts() ?: return null,
            accNetBidPrice = realtime.accNetBidPrice.toAmounts(),
            accNetBidVolume = realtime.accNetBidVolume.toAmounts()
        )
    }

    /**
     * Copies the twelve investor categories one to one, with no scaling or rounding.
     */
    private fun TradingTrendsInvestorData.toAmounts() = InvestorOverallItem.Amounts(
        individual = individual,
        institution = institution,
        foreign = foreign,
        financialInvestor = financialInvestor,
        insuranceCompanies = insuranceCompanies,
        mutualFund = mutualFund,
        bank = bank,
        etcFinancialInstitution = etcFinancialInstitution,
        pensionFund = pensionFund,
        privateEquityFund = privateEquityFund,
        etcCorporation = etcCorporation,
        etcForeign = etcForeign
    )
}
