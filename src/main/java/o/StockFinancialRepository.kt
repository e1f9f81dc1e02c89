package o

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import o.QuotationApi as FinancialApi
import realtime.QuantApi as MarketDataApi
import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.fundamental.TechnicalAnalysisResponse
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatementTerm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Each lookup tries a local copy first and fetches over the network only on a miss; network
 * failures end as null results rather than thrown exceptions.
 */
class StockFinancialRepository @Inject constructor(
    private val api: FinancialApi,
    private val marketApi: MarketDataApi,
    private val summaryStore: SummaryStore,
    private val scope: CoroutineScope
) : FinancialDataSource {
    /**
     * Each of these two dispatchers runs on one thread of its own, so summary lookups run one at a
     * time, and so do statement lookups, without the two kinds blocking each other.
     */
    private val networkDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val statementDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Holds statements for one stock code only, keyed by term; a call for a different code empties
     * it first.
     */
    private val statementCache = hashMapOf<FinancialTerms, List<FinancialStatement>>()
    private var financialCode: String? = null
    private var technicalCode: String? = null
    private var technicalAnalysis: TechnicalAnalysisResponse? = null
    /**
     * The last fetch launched in the injected scope; later calls join it before starting another,
     * so fetches do not overlap.
     */
    private var pendingJob: Job? = null
    private val technicalMutex = Mutex()

    /**
     * The mutex lets one caller at a time launch a job, wait for it and read the shared result.
     */
    override suspend fun getTechnicalAnalysis(code: String): TechnicalAnalysisResponse? {
        return technicalMutex.withLock {
        pendingJob?.join()
        pendingJob = scope.launch {
            // Fetches only when the code differs from the stored one or nothing is stored, so a
            // repeat call for the same code returns the held response without a request.
            if (technicalCode != code || technicalAnalysis == null) {
                val response = try {
                    marketApi.getTechnicalAnalysis("days", code)
                } catch (ex: Exception) {
                    AppLog.reportError(ex)
                    null
                }

                // The code is recorded even when the fetch failed; the null response then makes
                // the next call for that code try again.
                technicalCode = code
                technicalAnalysis = response
            }
        }

        pendingJob?.join()

        technicalAnalysis
        }
    }

    /**
     * The store is checked first; only a fetched non-null payload is saved back.
     */
    override suspend fun getFundamentalSummary(code: String): FundamentalSummary? {
        summaryStore.getFundamentalSummary(code)?.let { summary ->
            return summary
        }

        // Any failure, including a null body, yields null and leaves the store untouched.
        return runCatching { marketApi.getFundamentalsSummary(code) }
            .getOrNull()
            ?.data
            ?.also { summaryStore.saveFundamentalSummary(code, it) }
    }

    /**
     * Same store-first lookup, saving the whole response rather than a nested field.
     */
    override suspend fun getQuantLeadInvestorSummary(code: String): QuantLeadInvestorSummary? {
        summaryStore.getQuantSummary(code)?.let { summary ->
            return summary
        }

        return runCatching { marketApi.getQuantLeadInvestorSummary(code) }
            .getOrNull()
            ?.also { summaryStore.saveQuantSummary(code, it) }
    }

    override suspend fun getFinancialSummary(code: String): FinancialSummaryResponse? {
        return withContext(networkDispatcher) {
            summaryStore.getFinancialSummary(code)?.let { summary ->
                return@withContext summary
            }

            val summary = runCatching { api.getFinancialSummary(code) }.getOrNull()
            if (summary != null) {
                summaryStore.saveFinancialSummary(code, summary)
            }
            summary
        }
    }

    /**
     * Resolves the summary the same way as getFinancialSummary, then parses its settlement date; a
     * missing summary, missing date or unparsable date each give null.
     */
    override suspend fun getSettlementYear(code: String): Int? {
        return withContext(networkDispatcher) {
            summaryStore.getFinancialSummary(code)?.let { summary ->
                return@withContext summary
            }

            val summary = runCatching { api.getFinancialSummary(code) }.getOrNull()
            if (summary != null) {
                summaryStore.saveFinancialSummary(code, summary)
            }
            summary
        }
            ?.companySummary
            ?.settlementDate
            ?.let { settlementDate ->
                runCatching { SettlementDateParser.parse(settlementDate, SettlementDatePattern.pattern()) }.getOrNull()
            }
            ?.year
    }

    /**
     * Resets every in-memory cache and cancels a running technical fetch; entries in the summary
     * store are not touched.
     */
    override fun clearCache() {
        financialCode = null
        technicalCode = null
        technicalAnalysis = null
        pendingJob?.cancel()
        statementCache.clear()
    }

    override suspend fun getFinancialStatements(code: String, terms: FinancialTerms): List<FinancialStatement>? {
        return withContext(statementDispatcher) {
            // Switching to another code clears statements cached under the previous one.
            if (financialCode != code) {
                statementCache.clear()
            }
            financialCode = code

            val term = when (terms) {
                FinancialTerms.Years -> FinancialStatementTerm.years
                FinancialTerms.Quarters -> FinancialStatementTerm.quarters
            }

            // Only non-null results are cached, so a failed fetch is retried on the next call.
            return@withContext statementCache[terms] ?: run {
                val result = try {
                    api.getFinancialStatements(term, code, 9)
                } catch (ex: Exception) {
                    AppLog.reportException(ex)
                    null
                }

                if (result != null) {
                    statementCache[terms] = result
                }
                result
            }
        }
    }
}
