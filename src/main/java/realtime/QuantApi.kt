/*
 * Declares Retrofit GET endpoints for quant data: fundamentals and their diagnoses, lead-investor
 * demand scores and summaries, technical analysis, base data, sectors and a filtered search. Each
 * path is relative, so it is resolved against the base URL of whichever Retrofit instance builds
 * this interface. Values marked with @Path are put into the URL path and values marked with @Query
 * are added as query parameters. Each method suspends and returns the decoded body type named in
 * its signature.
 */
package realtime

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorDemandScore
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorDemandScoreComments
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorIntervalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.Fundamental
import com.torlavia.stockplus.model.data.fundamental.FundamentalEntryDiagnosis
import com.torlavia.stockplus.model.data.fundamental.FundamentalEntryFactorsResponse
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import com.torlavia.stockplus.model.data.fundamental.ScoresResponse
import com.torlavia.stockplus.model.data.fundamental.TechnicalAnalysisResponse
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.model.data.lead_investor.QuantSearch
import com.torlavia.stockplus.model.data.lead_investor.QuantSearchTimestamp
import com.torlavia.stockplus.model.response.fundamental.FundamentalDiagnosisSummaryDaysResponse
import com.torlavia.stockplus.model.response.fundamental.FundamentalFactorBaseDataResponse
import com.torlavia.stockplus.model.response.fundamental.GetQuantBaseDataSectorResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a suspend function returning a body type, so callers need a coroutine, and a
 * non-2xx response is thrown as an exception instead of being returned.
 */
interface QuantApi {
    // Quants

    @GET("v1/quant/fundamentals/{code}")
    suspend fun getFundamental(@Path("code") code: String): Fundamental

    /**
     * Retrofit turns the enum into a path segment through its string conversion, which is
     * toString() by default, so renaming a constant changes the URL.
     */
    @GET("v1/quant/fundamentals/entry/{type}/{code}")
    suspend fun getFundamentalEntryDiagnosis(
        @Path("type") type: EntryDiagnosisType,
        @Path("code") code: String
    ): FundamentalEntryDiagnosis

    @GET("v1/quant/lead_investor/demand_scores")
    suspend fun getDemandScores(
        @Query("code") code: String,
        @Query("count") count: Int
    ): List<QuantLeadInvestorDemandScore>

    /**
     * Only serviceType is required. Every other parameter defaults to null, and Retrofit leaves
     * null query parameters out of the URL, so an unset filter never reaches the server. Filters
     * are sent as single strings exactly as given, and cursor and count are sent only when they
     * are supplied.
     */
    @GET("v1/quant/search")
    suspend fun getQuantSearch(
        @Query("serviceType") serviceType: String,
        @Query("leadInvestorTypes") leadInvestorTypes: String? = null,
        @Query("demandScores") demandScores: String? = null,
        @Query("tradeVolumeTrends") tradeVolumeTrends: String? = null,
        @Query("shortSellingTrends") shortSellingTrends: String? = null,
        @Query("fundamentalScoreRanges") fundamentalScoreRanges: String? = null,
        @Query("financialStatusScoreTypes") financialStatusScoreTypes: String? = null,
        @Query("valueScoreTypes") valueScoreTypes: String? = null,
        @Query("sectorScoreTypes") sectorScoreTypes: String? = null,
        @Query("orderBy") orderBy: String? = null,
        @Query("cursor") cursor: Long? = null,
        @Query("count") count: Int? = null
    ): QuantSearch

    /**
     * Here period is a path segment while code is a query parameter, the reverse of the
     * fundamentals endpoints, which put code in the path.
     */
    @GET("v1/quant/technical/{period}")
    suspend fun getTechnicalAnalysis(
        @Path("period") period: String,
        @Query("code") code: String,
    ): TechnicalAnalysisResponse

    @GET("v1/quant/fundamentals/{code}/summary")
    suspend fun getFundamentalsSummary(
        @Path("code") code: String
    ): FundamentalsSummaryResponse

    @GET("v1/quant/fundamentals/entry/factors/types")
    suspend fun getFactorsTypes(): List<FactorsType>

    /**
     * This uses the same code path segment as getFundamentalsSummary with a days suffix, and count
     * is sent unchecked, so any bound on it is enforced elsewhere.
     */
    @GET("v1/quant/fundamentals/{code}/summary/days")
    suspend fun getSummaryDays(
        @Path("code") code: String,
        @Query("count") count: Int
    ): FundamentalDiagnosisSummaryDaysResponse

    @GET("v1/quant/fundamentals/{code}/entry/factors/public")
    suspend fun getPublicFactors(
        @Path("code") code: String
    ): List<FundamentalFactorData>

    /**
     * Because range is a free path segment, passing "sectors" would build the same path that
     * getSectors uses.
     */
    @GET("v1/quant/base_data/{range}")
    suspend fun getBaseData(
        @Path("range") range: String,
        @Query("code") code: String,
        @Query("factorType") factorType: String,
        @Query("count") count: Int
    ): FundamentalFactorBaseDataResponse

    /**
     * All codes travel in one query string, and this interface does no joining or splitting of
     * them.
     */
    @GET("v1/quant/fundamentals/scores")
    suspend fun getScores(
        @Query("codes") codes: String
    ): ScoresResponse

    @GET("v1/quant/base_data/sectors")
    suspend fun getSectors(
    ): GetQuantBaseDataSectorResponse

    /**
     * Kotlin applies the default at the call site, so a call that omits dayCount still sends
     * dayCount=20.
     */
    @GET("v1/quant/lead_investor/summary")
    suspend fun getQuantLeadInvestorSummary(
        @Query("code") code: String,
        @Query("dayCount") dayCount: Int = 20
    ): QuantLeadInvestorSummary

    @GET("v1/quant/fundamentals/entry/factors")
    suspend fun getEntryFactors(
        @Query("sectorCode") sectorCode: String,
        @Query("factorType") factorType: String
    ): FundamentalEntryFactorsResponse

    @GET("v1/quant/lead_investor/investor_interval_summary")
    suspend fun getIntervalSummary(@Query("code") code: String): QuantLeadInvestorIntervalSummary

    @GET("v1/quant/lead_investor/demand_score_comments")
    suspend fun getDemandScoreComments(): QuantLeadInvestorDemandScoreComments

    /**
     * This takes the same serviceType query name as getQuantSearch.
     */
    @GET("v1/quant/search/timestamp")
    suspend fun getSearchTimestamp(
        @Query("serviceType") serviceType: String
    ): QuantSearchTimestamp

}
