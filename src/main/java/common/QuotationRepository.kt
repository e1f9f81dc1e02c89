package common

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import realtime.MiniChartData

/**
 * Quotation reads used by the screens. Callers split long code lists themselves (the user
 * dashboard asks in chunks of 50).
 */
interface QuotationRepository {

    /** The latest quotes of the given stock codes. */
    suspend fun getQuotes(codes: List<String>): List<RecentSecuritiesMany>

    /**
     * A page of up to [count] trading days of [code], newest first, keyed by the code: the days
     * from [from] (null: no lower bound) up to before the cursor [to] (null: the newest page).
     */
    suspend fun fetchDailyTrades(code: String, count: Int, from: String?, to: String?): Map<String, List<o.DailyTrade>>

    /** The user's bookmark of the news item or disclosure [id]; null when it is not bookmarked. */
    suspend fun getBookmark(id: Long): com.torlavia.stockplus.model.data.news.bookmark.Bookmark?

    /** The quotes of the given codes, under the name the user home's returns use; [fields] names the view of the quote they want. */
    suspend fun fetchRecentSecuritiesMany(assets: List<String>, fields: String): List<RecentSecuritiesMany> = getQuotes(assets)
    /** The same as [getQuotes], under the name the AI chart-analysis detail calls. */
    suspend fun fetchRecentSecurities(codes: List<String>): List<RecentSecuritiesMany> = getQuotes(codes)
    /** The same as [fetchRecentSecuritiesMany], under the name the average-price sheet calls; [type] names the view of the quote. */
    suspend fun fetchRecent(codes: List<String>, type: String): List<RecentSecuritiesMany> = fetchRecentSecuritiesMany(codes, type)

    /** A listed asset's chart of the current trading day; null when it can't be read. */
    suspend fun getIntradayChart(master: AssetMaster): IntradayChart?

    /** The intraday chart of the asset with the given code (indices name their market). */
    suspend fun getIntradayChartByCode(code: String, market: String = ""): IntradayChart?

    /** A crypto asset's intraday chart, by its crix code. */
    suspend fun getCryptoIntradayChart(code: String): IntradayChart?

    /** The asset's mini chart; refresh asks past any cached copy. */
    suspend fun getMiniChart(master: AssetMaster, refresh: Boolean): MiniChartData?
}
