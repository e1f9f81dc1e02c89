package com.torlavia.stockplus.ui.detail.info.finance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import com.torlavia.stockplus.network.entities.datavalue.EarningDataResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DetailFinanceViewModel @Inject constructor(
    private val repositoryManager: DetailFinanceRepositoryManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<FinancialInvestmentIndicatorData>(
    savedStateHandle = savedStateHandle
) {
    private var averageStockPrice: Int? = null
    private var eps: Int? = null
    private var bps: Int? = null

    override fun loadFinanceData() {
        viewModelScope.launch {
            updateUiState { copy(isLoading = true) }
            val realtime = withContext(dispatcher) {
                getRepository().loadRealtimeInfo(stockCode)
            }
            applyRealtimeInfo(realtime)
            pageBarClickCount = 0
            updateTerms(FinancialTerms.Years)
            val statements = loadStatements(FinancialTerms.Years)
            // Uses the stock code from the realtime info applied just above, so this must stay
            // after applyRealtimeInfo; with no realtime info an empty code is passed.
            val fundamentals = loadFundamentals(realtimeInfo?.stockCode().orEmpty())
            val earnings = loadEarnings()

            // Missing earnings only drops the announcement item; missing statements or
            // fundamentals end loading in the error state and leave the existing items as they
            // are.
            if (statements == null || fundamentals == null) {
                updateUiState {
                    copy(isLoading = false, isError = true)
                }
                return@launch
            }

            setFundamentals(fundamentals)
            val items = withContext(dispatcher) {
                // listOfNotNull drops builders that return null, so the remaining items keep this
                // order and the divider always comes last.
                listOfNotNull(
                    buildSummaryItem(statements, FinancialTerms.Years),
                    earnings?.let { buildAnnouncement(it) },
                    buildStatementItem(statements, FinancialTerms.Years),
                    buildBarChartItem(statements, fundamentals, FinancialInvestmentIndicatorData.BarChartType.Per),
                    buildLineChartItem(
                        statements,
                        fundamentals,
                        FinancialInvestmentIndicatorData.LineChartType.OpProfitRate,
                        currentTerms()
                    ),
                    buildTableItem(statements, FinancialTerms.Years),
                    DetailFinanceListItem.Divider
                )
            }
            updateUiState {
                copy(items = items, isLoading = false, isError = false)
            }
            // Reached only after a successful load, never on the error path.
            ensureCacheTimer()
        }
    }

    private suspend fun loadStatements(terms: FinancialTerms): List<FinancialStatement>? {
        return withContext(dispatcher) {
            getRepository().loadFinancialInfo(stockCode, terms)
        }
    }

    private suspend fun loadFundamentals(stockCode: String): List<FundamentalFactorData>? {
        return withContext(dispatcher) {
            getRepository().loadFundamentalInfo(stockCode)
        }
    }

    private suspend fun loadEarnings(): EarningDataResponse? {
        return withContext(dispatcher) {
            getRepository().loadEarnings(stockCode)
        }
    }

    private fun setFundamentals(data: List<FundamentalFactorData>) {
        // Only the entry whose bas_ym equals this exact label is read; if none matches, the three
        // fields keep their earlier values instead of being cleared.
        val base = data.find { it.bas_ym == "1분기" } ?: return
        // Values that are not plain integers become null.
        averageStockPrice = base.average_stockprc?.toIntOrNull()
        eps = base.eps?.toIntOrNull()
        bps = base.bps?.toIntOrNull()
    }
}
