package com.torlavia.stockplus.ui.detail.info.summary

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.unlist.UStocksResponse
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.SamsungEtfStockResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import o.ApiClient
import o.executeRequest
import o.unwrap

@HiltViewModel
class DetailSummaryViewModel @Inject constructor(
    private val apiClient: ApiClient
) : ViewModel() {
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
        executeRequest { apiClient.fetchEtfInfo(stockCode) }.unwrap()?.data
    }

    /**
     * Same null rule as fetchEtfData, using the product info endpoint for the same stockCode.
     */
    private suspend fun fetchUStocksData(): UStocksResponse? = coroutineScope {
        executeRequest { apiClient.fetchProductInfo(stockCode) }.unwrap()?.data
    }

    /**
     * The two rate fields cross over: dividendEarningRate takes averageDividendEarningRate, while
     * dividendAnnualEarningRate takes dividendEarningRate.
     */
    private suspend fun dividendItem(data: FinancialSummaryResponse) = coroutineScope {
        DetailSummaryListItem.Dividend(
            dividendEarningRate = data.financeSummary.averageDividendEarningRate,
            dividendAnnualEarningRate = data.financeSummary.dividendEarningRate,
            dps = data.financeSummary.dps,
            dividendProperty = data.financeSummary.dividendProperty,
            dividendProperty3YAverage = data.financeSummary.dividendProperty3YAverage
        )
    }

    /**
     * D1 to D8 switch between by-year and by-quarter series on financialTerms; any value other
     * than FinancialTerms.Years gets the quarter series. D9 to D12 (PER and PBR values) are the
     * same for both terms.
     */
    private suspend fun salesItem(data: FinancialSummaryResponse, financialTerms: FinancialTerms) = coroutineScope {
        DetailSummaryListItem.Sales(
            terms = financialTerms,
            labelD1 = if (financialTerms == FinancialTerms.Years) data.financeSummary.displayDateByYear else data.financeSummary.displayDateByQuarter,
            D1 = if (financialTerms == FinancialTerms.Years) data.financeSummary.salesByYear else data.financeSummary.salesByQuarter,
            D2 = if (financialTerms == FinancialTerms.Years) data.financeSummary.salesGrowthYoyByYear else data.financeSummary.salesGrowthYoyByQuarter,
            D3 = if (financialTerms == FinancialTerms.Years) data.financeSummary.operatingProfitByYear else data.financeSummary.operatingProfitByQuarter,
            D4 = if (financialTerms == FinancialTerms.Years) data.financeSummary.operatingProfitGrowthYoyByYear else data.financeSummary.operatingProfitGrowthYoyByQuarter,
            D5 = if (financialTerms == FinancialTerms.Years) data.financeSummary.ownersNetProfitByYear else data.financeSummary.ownersNetProfitByQuarter,
            D6 = if (financialTerms == FinancialTerms.Years) data.financeSummary.netProfitGrowthYoyByYear else data.financeSummary.netProfitGrowthYoyByQuarter,
            D7 = if (financialTerms == FinancialTerms.Years) data.financeSummary.operatingProfitMarginRateByYear else data.financeSummary.operatingProfitMarginRateByQuarter,
            D8 = if (financialTerms == FinancialTerms.Years) data.financeSummary.sectorOperatingProfitMarginRateByYear else data.financeSummary.sectorOperatingProfitMarginRateByQuarter,
            D9 = data.financeSummary.per,
            D10 = data.financeSummary.sectorPer,
            D11 = data.financeSummary.pbr,
            D12 = data.financeSummary.sectorPbr
        )
    }

    /**
     * salesShareSummary may be null, which leaves mainProduct and salesRatio null. stakeSummary
     * and foreignInvestmentSummary are read without a null check.
     */
    private suspend fun shareholderItem(data: FinancialSummaryResponse) = coroutineScope {
        DetailSummaryListItem.Shareholder(
            mainProduct = data.salesShareSummary?.mainProduct,
            salesRatio = data.salesShareSummary?.salesRatio,
            representativeName = data.stakeSummary.representName,
            groupMemberCount = data.stakeSummary.groupSize,
            groupOwnershipScale = data.stakeSummary.sharesRate,
            foreignOwnershipRate = data.foreignInvestmentSummary.foreignOwnSharesRate,
            foreignOwnershipRateCompareWithThreeMonthsAgo = data.foreignInvestmentSummary.foreignOwnSharesChangeRate
        )
    }

}
