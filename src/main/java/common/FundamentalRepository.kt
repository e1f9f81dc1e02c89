package common

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.model.data.fundamental.FundamentalEntryDiagnosis
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatementTerm
import com.torlavia.stockplus.model.response.fundamental.FundamentalFactorBaseDataResponse
import com.torlavia.stockplus.view.viewmodel.fundamental.detail.detail.EarningTrendChartDataSetType
import o.DateFormatter
import o.QuotationApi
import realtime.QuantApi

/**
 * The fundamental detail screen's quant data: a factor's base data over time, a diagnosis section
 * and the earning trend.
 */
class FundamentalRepository @Injected constructor(
    private val quantApi: QuantApi,
    private val quotationApi: QuotationApi,
) {
    /** The stock's last [count] values of the factor, by "years" or "days" ([range]). */
    suspend fun getFactorBaseData(range: String, code: String, factorType: String, count: Int): FundamentalFactorBaseDataResponse =
        quantApi.getBaseData(range, code, factorType, count)

    /** The diagnosis section of [type] for the stock. */
    suspend fun getEntryDiagnosis(type: EntryDiagnosisType, code: String): FundamentalEntryDiagnosis =
        quantApi.getFundamentalEntryDiagnosis(type, code)

    /**
     * Sales, operating profit and net profit of the stock's last five statements by [term]
     * (consensus entries left out); a missing amount is plotted as 0.
     */
    suspend fun getEarningTrend(code: String, term: FinancialStatementTerm): EarningTrend {
        val statements = quotationApi.getFinancialStatements(term, code)
            .filterNot { it.type == "CONSENSUS" }
            .takeLast(5)
        val dataSets = mapOf(
            EarningTrendChartDataSetType.Sales to statements.map { it.sales?.toDouble() ?: 0.0 },
            EarningTrendChartDataSetType.OpProfit to statements.map { it.operatingProfit?.toDouble() ?: 0.0 },
            EarningTrendChartDataSetType.NetProfit to statements.map { it.ownersNetProfit?.toDouble() ?: 0.0 },
        )
        val labels = statements.map {
            when (term) {
                FinancialStatementTerm.years -> DateFormatter.format(it.baseDate, "yyyy")
                FinancialStatementTerm.quarters -> DateFormatter.format(it.baseDate, "yyyy.MM.")
                FinancialStatementTerm.UNKNOWN -> ""
            }
        }
        return EarningTrend(dataSets, labels, dataSets.keys.map { it.displayName })
    }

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

