package common

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.model.data.fundamental.FundamentalEntryDiagnosis
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatementTerm
import com.torlavia.stockplus.model.response.fundamental.FundamentalFactorBaseDataResponse
import com.torlavia.stockplus.view.viewmodel.fundamental.detail.detail.EarningTrendChartDataSetType
import realtime.QuantApi

/**
 * The fundamental detail screen's quant data: a factor's base data over time, a diagnosis section
 * and the earning trend.
 */
class FundamentalRepository @Injected constructor(
    private val quantApi: QuantApi,
) {
    /** The stock's last [count] values of the factor, by "years" or "days" ([range]). */
    suspend fun getFactorBaseData(range: String, code: String, factorType: String, count: Int): FundamentalFactorBaseDataResponse =
        quantApi.getBaseData(range, code, factorType, count)

    /** The diagnosis section of [type] for the stock. */
    suspend fun getEntryDiagnosis(type: EntryDiagnosisType, code: String): FundamentalEntryDiagnosis =
        quantApi.getFundamentalEntryDiagnosis(type, code)

    /**
     * Sales, operating profit and net profit of the stock by [term]. The tree holds no endpoint for
     * it, so the request fails naming itself.
     */
    suspend fun getEarningTrend(code: String, term: FinancialStatementTerm): EarningTrend =
        throw UnsupportedOperationException("FundamentalRepository.getEarningTrend: the earning trend endpoint is not in the tree ($code, ${term.key})")

    /** The stock's fundamental summary (null when the response has none). */
    suspend fun getFundamentalSummary(code: String): FundamentalsSummaryResponse.FundamentalSummary? =
        quantApi.getFundamentalsSummary(code).data

    /** One earning trend: each data set's values, the period labels and the data set titles. */
    class EarningTrend(
        val dataSets: Map<EarningTrendChartDataSetType, List<Double>>,
        val labels: List<String>,
        val titles: List<String>,
    )
}

