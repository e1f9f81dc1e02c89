/*
 * Declares the Retrofit endpoints for market quotation data: business calendars, stock masters,
 * recent prices, candles for stocks, forex and futures, investor and program trading trends, and
 * company and financial data. Retrofit generates the implementation. For each suspend method it
 * builds the URL from the annotation path plus the @Path, @Query and @Field values, then converts
 * the response body into the declared return type with the converter configured on the Retrofit
 * instance. No method keeps state or relies on another, so calls can be made in any order. A
 * non-2xx response makes the suspend call throw instead of returning a value.
 */
package o

import shared.CompanyInfo as Company

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.quotation.AlarmStockEvent
import com.torlavia.stockplus.core.model.quotation.ForexCalculator
import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import com.torlavia.stockplus.core.model.quotation.StockEvent
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import com.torlavia.stockplus.core.model.quotation.candle.ForexCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesContinuousResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesContinuousItem
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesResponse
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsDeposits
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorTime
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartDeposit
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartInvestor
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartProgram
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramTime
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentFuture
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatementTerm
import com.torlavia.stockplus.model.data.quotation.sector.WisefnSectorIndex
import com.torlavia.stockplus.network.entities.quotation.CandleResponse
import com.torlavia.stockplus.network.entities.quotation.DividendResponse
import com.torlavia.stockplus.network.entities.quotation.ForeignInvestmentResponse
import com.torlavia.stockplus.network.entities.quotation.PricePerformance
import com.torlavia.stockplus.network.entities.quotation.SalesShareResponse
import com.torlavia.stockplus.network.entities.quotation.StakeResponse
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesResponse
import app.StockMaster
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import common.DailyCredit
import common.DailyShortSelling
import common.StockDayTrade
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.torlavia.quot.realtime.front.model.Investor

interface QuotationApi {

    /**
     * Takes no arguments, so every call issues the same request.
     */
    @GET("v1/business_date/market/schedule")
    suspend fun getBusinessDateMarketSchedule(): List<MarketSchedule>

    /**
     * The date argument defaults to null. When it is omitted, only exchangeCountry is sent.
     */
    @GET("v1/business_date/holiday")
    suspend fun getBusinessDateHoliday(
        @Query("exchangeCountry") exchangeCountry: String,
        @Query("date") date: String? = null
    ): BusinessDateHoliday


    /**
     * codes is sent as one query value, so a caller asking for several masters must join the codes
     * into a single string itself.
     */
    @GET("v1/stock_masters")
    suspend fun getStockMasters(
        @Query("codes") codes: String
    ): List<StockMaster>


    /**
     * The only form-encoded POST here. Each list element becomes its own codes or shortCodes form
     * field, and a null argument adds no field. If all three arguments are null, the form body is
     * empty.
     */
    @FormUrlEncoded
    @POST("v1/recent/securities/many")
    suspend fun postRecentSecuritiesMany(
        @Field("codes") codes: List<String>? = null,
        @Field("shortCodes") shortCodes: List<String>? = null,
        @Field("viewName") viewName: String? = null
    ): Array<RecentSecuritiesMany>

    /**
     * Unlike postRecentSecuritiesMany, this takes codes as one string and returns a List rather
     * than an Array.
     */
    @GET("v1/recent/securities")
    suspend fun getRecentSecurities(
        @Query("codes") codes: String
    ): List<RecentStockData>

    /**
     * If both lists are null, the request carries no query parameters at all.
     */
    @GET("v1/interval/price_performance")
    suspend fun getIntervalPricePerformance(
        @Query("codes") codes: List<String>? = null,
        @Query("shortCodes") shortCodes: List<String>? = null
    ): List<PricePerformance>
    
    // Candle API

    @GET("v1/candle/simple/minutes/{unit}")
    suspend fun getSimpleMinuteCandles(
        @Path("unit") unit: Int,
        @Query("shortCodes") shortCodes: List<String>,
        @Query("count") count: Int,
        @Query("recentBusinessDate") recentBusinessDate: Boolean,
        @Query("extraFields") extraFields: List<String>
    ): List<CandleResponse>

    @GET("/v1/candle/simple/days")
    suspend fun getSimpleDayCandles(
        @Query("shortCodes") shortCodes: List<String>,
        @Query("count") count: Int,
        @Query("extraFields") extraFields: List<String>
    ): List<CandleResponse>

    // v1/candle (returns List<CandleWith...>)
    @GET("v1/candle/days/with_net_price")
    suspend fun getCandlesDaysWithNetPrice(
        @Query("code") code: String,
        @Query("count") count: Int
    ): List<CandleWithNetPrice>

    /**
     * The call matches getCandlesDaysWithNetPrice except for the path and the element type the
     * body is parsed into.
     */
    @GET("v1/candle/days/with_short_selling")
    suspend fun getCandlesDaysWithShortSelling(
        @Query("code") code: String,
        @Query("count") count: Int
    ): List<CandleWithShortSelling>
    
    /**
     * unit fills the path segment, so unit = 5 requests v1/arrays/candles/ticks/5. count is
     * nullable and is dropped when null, while from and to are always sent.
     */
    @GET("v1/arrays/candles/ticks/{unit}")
    suspend fun getStockCandlesTicks(
        @Path("unit") unit: Int,
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): StockCandlesResponse
    
    /**
     * This follows the same rules as the tick request: unit becomes the path segment, a null count
     * is omitted, and from and to are required.
     */
    @GET("v1/arrays/candles/minutes/{unit}")
    suspend fun getStockCandlesMinutes(
        @Path("unit") unit: Int,
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): StockCandlesResponse
    
    /**
     * Day, week, month and year stock candles share this parameter set and the
     * StockCandlesResponse return type. Only the path differs.
     */
    @GET("v1/arrays/candles/days")
    suspend fun getStockCandlesDays(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): StockCandlesResponse

    /**
     * This has the same base parameters as getStockCandlesDays. Each of the three Boolean flags is
     * sent as true or false when given and omitted when left at its null default.
     */
    @GET("v1/arrays/candles/days/charts")
    suspend fun getArraysCandlesDaysCharts(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("accNetValues") accNetValues: Boolean? = null,
        @Query("accStartFromZero") accStartFromZero: Boolean? = null,
        @Query("arrangeForInvestor") arrangeForInvestor: Boolean? = null
    ): StockCandlesResponse

    /**
     * This is the monthly variant of the shared stock candle request shape.
     */
    @GET("v1/arrays/candles/months")
    suspend fun getStockCandlesMonths(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): StockCandlesResponse

    /**
     * This is the yearly variant of the shared stock candle request shape.
     */
    @GET("v1/arrays/candles/years")
    suspend fun getStockCandlesYears(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): StockCandlesResponse


    /**
     * content: 기간 내 투자자 매매동향을 조회 한다.
     *
     * @param code 종목코드
     * @param to 기준일
     * @param count 개수
     */
    @GET("v1/investors")
    suspend fun getInvestors(
        @Query("code") code: String,
        @Query("to") to: String,
        @Query("count") count: Int? = null
    ): List<Investor>

    /**
     * content: 기간 내 투자자 매매동향을 조회 한다.
     *
     * @param code 종목코드
     * @param to 기준일
     * @param count 개수
     */
    @GET("v2/investors")
    suspend fun getInvestorsV2(
        @Query("code") code: String,
        @Query("to") to: String,
        @Query("count") count: Int?
    ): List<Investor>

    // Day trades (returns Map)
    @GET("v1/day/trades")
    suspend fun getDayTrades(
        @Query("codes") codes: String,
        @Query("count") count: Int,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null
    ): Map<String, List<StockDayTrade>>

    // v1/tick/trades

    @GET("v1/tick/trades")
    suspend fun getTickTradesIndex(
        @Query("code") code: String,
        @Query("count") count: Int,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null
    ): List<IndexData>

    /**
     * This uses the same path and query parameters as getTickTradesIndex. The only difference is
     * that the body is parsed into TradeData instead of IndexData, so the caller picks the method
     * whose model matches the response it expects.
     */
    @GET("v1/tick/trades")
    suspend fun getTickTrades(
        @Query("code") code: String,
        @Query("count") count: Int,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null
    ): List<TradeData>

    /**
     * Company is shared.CompanyInfo imported under an alias. tickerSymbol is placed in the path,
     * so it is URL-encoded as a path segment rather than as a query value.
     */
    @GET("v1/company/tickerSymbol/{tickerSymbol}")
    suspend fun getCompanyByTicker(
        @Path("tickerSymbol") tickerSymbol: String
    ): Company

    /**
     * The list is sent as a repeated tickerSymbols key, one per symbol. An empty list sends no
     * tickerSymbols parameter.
     */
    @GET("v1/company")
    suspend fun getCompanies(
        @Query("tickerSymbols") tickerSymbols: List<String>
    ): List<Company>

    /**
     * This takes a single ticker symbol and returns a list of stake entries.
     */
    @GET("v1/stake")
    suspend fun getStake(
        @Query("tickerSymbol") tickerSymbol: String
    ): List<StakeResponse>

    // Financial APIs


    @GET("v1/financial/dividend")
    suspend fun getFinancialDividend(
        @Query("tickerSymbol") tickerSymbol: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20
    ): DividendResponse
    
    /**
     * code is the only parameter. The blank line and trailing comma after it add nothing to the
     * request.
     */
    @GET("v1/stock_events")
    suspend fun getStockEvents(
        @Query("code") code: String,

    ): List<StockEvent>

    /**
     * shortCodes is a single string value, not a list. Several codes must therefore be combined by
     * the caller.
     */
    @GET("v1/adjusted_price_event/noticeable")
    suspend fun getNoticeableAdjustedPriceEvents(
        @Query("shortCodes") shortCodes: String
    ): List<AlarmStockEvent>

    /**
     * Only code is sent. The result is a single response object rather than a list.
     */
    @GET("v1/foreign/investment")
    suspend fun getForeignInvestment(
        @Query("code") code: String,

        ): ForeignInvestmentResponse

    /**
     * This returns sales share entries for one ticker symbol.
     */
    @GET("v1/financial/sales_share")
    suspend fun getSalesShare(
        @Query("tickerSymbol") tickerSymbol: String
    ): List<SalesShareResponse>

    /**
     * All three arguments are non-null, so code, type and to are always present in the query.
     */
    @GET("v1/credits")
    suspend fun getCredits(
        @Query("code") code: String,
        @Query("type") type: String,
        @Query("to") to: String
    ): List<DailyCredit>

    /**
     * code and to are both required, and there is no count or from bound.
     */
    @GET("v1/short_selling")
    suspend fun getShortSelling(
        @Query("code") code: String,
        @Query("to") to: String
    ): List<DailyShortSelling>

    /**
     * Only the stock code is sent.
     */
    @GET("v1/arrays/candles/lines")
    suspend fun getStockCandlesLines(
        @Query("code") code: String
    ): StockCandlesLinesResponse

    /**
     * days is a non-null Int and is always sent. The path uses the singular candle, unlike the
     * candles segment in getStockCandlesLines.
     */
    @GET("v1/arrays/candle/lines/continuous")
    suspend fun getCandleLinesContinuous(
        @Query("code") code: String,
        @Query("days") days: Int
    ): Array<StockCandlesLinesContinuousItem>

    /**
     * content: 업종 지수 정보를 제공한다.
     *
     * @param sectorCode 코드
     * @param count 조회 개수
     */
    @GET("v1/sector/index/days")
    suspend fun getSectorIndexDays(
        @Query("sectorCode") sectorCode: String,
        @Query("count") count: Int
    ): List<WisefnSectorIndex>

    /**
     * This is the weekly variant of the shared stock candle request shape.
     */
    @GET("v1/arrays/candles/weeks")
    suspend fun getStockCandlesWeeks(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): StockCandlesResponse


    /*
    * Forex api
    * */
    @GET("v1/forex/recent")
    suspend fun getRecentForex(
        @Query("codes") codes: String
        ): List<RecentForex>
    
    /**
     * Takes no arguments.
     */
    @GET("v1/forex/calculator")
    suspend fun getForexCalculator(): List<ForexCalculator>

    /**
     * Forex requests take a required count and to but no from. Unlike the stock candle calls,
     * count is non-nullable here.
     */
    @GET("v1/forex/arrays/ticks")
    suspend fun getForexTicks(
        @Query("code") code: String,
        @Query("count") count: Int,
        @Query("to") to: String,
    ): ForexCandlesResponse

    /**
     * This is the forex daily candle request with the same code, count and to parameters as the
     * tick request.
     */
    @GET("v1/forex/arrays/candles/days")
    suspend fun getForexCandlesDays(
        @Query("code") code: String,
        @Query("count") count: Int,
        @Query("to") to: String,
    ): ForexCandlesResponse

    /**
     * This is the weekly forex candle request.
     */
    @GET("v1/forex/arrays/candles/weeks")
    suspend fun getForexCandlesWeeks(
        @Query("code") code: String,
        @Query("count") count: Int,
        @Query("to") to: String,
    ): ForexCandlesResponse

    /**
     * This is the monthly forex candle request.
     */
    @GET("v1/forex/arrays/candles/months")
    suspend fun getForexCandlesMonths(
        @Query("code") code: String,
        @Query("count") count: Int,
        @Query("to") to: String,
    ): ForexCandlesResponse

    /**
     * Takes no arguments and returns the full trader info list.
     */
    @GET("v1/trader/info")
    suspend fun getTraderInfo(): List<TraderInfo>

    /* Future Api */
    @GET("v1/future/arrays/ticks")
    suspend fun getFutureTicks(
        @Query("code") code: String,
        @Query("count") count: Int,
        @Query("from") from: String,
        @Query("to") to: String
    ): FutureCandlesResponse

    /**
     * The futures candle calls mirror the stock ones. unit goes into the path, a null count is
     * omitted, from and to are required, and the body is parsed as FutureCandlesResponse.
     */
    @GET("v1/future/arrays/candles/minutes/{unit}")
    suspend fun getFutureCandlesMinutes(
        @Path("unit") unit: Int,
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): FutureCandlesResponse
    
    /**
     * This is the daily futures candle request.
     */
    @GET("v1/future/arrays/candles/days")
    suspend fun getFutureCandlesDays(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): FutureCandlesResponse
    
    /**
     * This is the weekly futures candle request.
     */
    @GET("v1/future/arrays/candles/weeks")
    suspend fun getFutureCandlesWeeks(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): FutureCandlesResponse
    
    /**
     * This is the monthly futures candle request.
     */
    @GET("v1/future/arrays/candles/months")
    suspend fun getFutureCandlesMonths(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): FutureCandlesResponse
    
    /**
     * Unlike getArraysCandlesDaysCharts for stocks, this futures chart request has no accumulation
     * or investor flags.
     */
    @GET("v1/future/arrays/candles/days/charts")
    suspend fun getFutureChartsDays(
        @Query("code") code: String,
        @Query("count") count: Int?,
        @Query("from") from: String,
        @Query("to") to: String
    ): FutureCandlesResponse
    
    /**
     * codes is a single string value.
     */
    @GET("v1/future/recent")
    suspend fun getFutureRecent(
        @Query("codes") codes: String
    ): List<RecentFuture>
    
    /**
     * This is the futures counterpart of getStockCandlesLines.
     */
    @GET("v1/future/arrays/candles/lines")
    suspend fun getFutureCandlesLines(
        @Query("code") code: String
    ): FutureCandlesLinesResponse
    
    /**
     * As with the stock version, the path uses the singular candle and days is always sent.
     */
    @GET("v1/future/arrays/candle/lines/continuous")
    suspend fun getFutureCandleLinesContinuous(
        @Query("code") code: String,
        @Query("days") days: Int
    ): Array<FutureCandlesLinesContinuousResponse>
    
    /*
    * 테마 일봉 조회
    * 요청된 코드와 개수에 대한 테마 일봉 데이터를 반환합니다.
    * */
    @GET("v1/theme/candle/days")
    suspend fun getThemeCandlesDays(
        @Query("codes") codes: List<String>,
        @Query("count") count: Int
    ): List<CandleResponse>
    


    /* Tradingtrend*/
    //-----------------------------Line Chart-----------------------------
    @GET("v1/trading-trends/line-charts/deposits/daily")
    suspend fun getTradingTrendsLineChartDepositsDaily(
        @Query("timestamp") timestamp: Long?,
        @Query("size") size: Int?
    ): TradingTrendsLineChartDeposit

    /**
     * programType and marketType are required. A null timestamp or size leaves that parameter out.
     */
    @GET("v1/trading-trends/line-charts/programs/daily")
    suspend fun getTradingTrendsLineChartProgramDaily(
        @Query("programType") programType: String,
        @Query("marketType") marketType: String,
        @Query("timestamp") timestamp: Long?,
        @Query("size") size: Int?
    ): TradingTrendsLineChartProgram

    /**
     * timestamp and unit default to null, so calling with only the two types sends just those two
     * parameters.
     */
    @GET("v1/trading-trends/line-charts/programs/time")
    suspend fun getTradingTrendsLineChartProgramTime(
        @Query("programType") programType: String,
        @Query("marketType") marketType: String,
        @Query("timestamp") timestamp: Long? = null,
        @Query("unit") unit: Int? = null
    ): TradingTrendsLineChartProgram

    /**
     * This follows the same defaults as the program time chart but selects by investorType.
     */
    @GET("v1/trading-trends/line-charts/investors/time")
    suspend fun getTradingTrendsLineChartInvestorTime(
        @Query("investorType") investorType: String,
        @Query("marketType") marketType: String,
        @Query("timestamp") timestamp: Long? = null,
        @Query("unit") unit: Int? = null
    ): TradingTrendsLineChartInvestor

    /**
     * None of the four nullable arguments has a default, so every caller must pass each one
     * explicitly, even when passing null.
     */
    @GET("v1/trading-trends/line-charts/investors/daily")
    suspend fun getTradingTrendsLineChartInvestorDaily(
        @Query("investorType") investorType: String,
        @Query("marketType") marketType: String,
        @Query("timestamp") timestamp: Long?,
        @Query("size") size: Int?,
        @Query("accNetValues") accNetValues: Boolean?,
        @Query("accStartFromZero") accStartFromZero: Boolean?
    ): TradingTrendsLineChartInvestor

    //-----------------------------Trading Trends API-----------------------------
    @GET("v1/trading-trends/deposits")
    suspend fun getTradingTrendsDeposits(
        @Query("timestamp") timestamp: Long?,
        @Query("size") size: Int?
    ): List<TradingTrendsDeposits>

    /**
     * market is always sent, while a null timestamp or size is left out.
     */
    @GET("v1/trading-trends/programs/time")
    suspend fun getTradingTrendsProgramsTime(
        @Query("market")
        market: String,
        @Query("timestamp")
        timestamp: Long?,
        @Query("size")
        size: Int?
    ): List<TradingTrendsProgramTime>

    /**
     * The daily request reuses TradingTrendsProgramTime as its element type, so the same model
     * parses both time and daily results.
     */
    @GET("v1/trading-trends/programs/daily")
    suspend fun getTradingTrendsProgramsDaily(
        @Query("market")
        market: String,
        @Query("timestamp")
        timestamp: Long?,
        @Query("size")
        size: Int?
    ):List<TradingTrendsProgramTime>

    /**
     * markets is sent as a repeated key, one per market.
     */
    @GET("v1/trading-trends/programs/overall")
    suspend fun getTradingTrendsProgramsOverall(
        @Query("markets") markets: List<String>
    ): List<TradingTrendsProgramOverall>

    /**
     * bidAskType is non-null with the default NET_BID, so it is always sent. A caller wanting
     * another value must pass it explicitly.
     */
    @GET("v1/trading-trends/investors/time")
    suspend fun getTradingTrendsInvestorsTime(
        @Query("type") type: String,
        @Query("bidAskType") bidAskType: String = "NET_BID",
        @Query("timestamp") timestamp: Long? = null,
        @Query("size") size: Int? = null
    ): List<TradingTrendsInvestorTime>

    /**
     * This has the same parameters and defaults as the time request, including the always-sent
     * NET_BID, but uses the daily path.
     */
    @GET("v1/trading-trends/investors/daily")
    suspend fun getTradingTrendsInvestorsDaily(
        @Query("type") type: String,
        @Query("bidAskType") bidAskType: String = "NET_BID",
        @Query("timestamp") timestamp: Long? = null,
        @Query("size") size: Int? = null
    ): List<TradingTrendsInvestorTime>

    /**
     * types is repeated per element, and netBidOnly is always sent as true or false.
     */
    @GET("v1/trading-trends/investors/overall")
    suspend fun getTradingTrendsInvestorsOverall(
        @Query("types") types: List<String>,
        @Query("netBidOnly") netBidOnly: Boolean
    ): List<TradingTrendsInvestorOverall>

    /**
     * term fills the path segment through Retrofit's string conversion, which is toString unless a
     * converter factory supplies one. A null count is omitted.
     */
    @GET("v1/financial/statements/{term}")
    suspend fun getFinancialStatements(
        @Path("term") term: FinancialStatementTerm,
        @Query("tickerSymbol") tickerSymbol: String,
        @Query("count") count: Int? = null
    ): List<FinancialStatement>

    /**
     * This looks up the summary by shortCode rather than by tickerSymbol, unlike the other
     * financial calls.
     */
    @GET("v1/financial/summary")
    suspend fun getFinancialSummary(
        @Query("shortCode") shortCode: String
    ): FinancialSummaryResponse
    
    /**
     * Both codes and gboard are single required strings. The body is parsed into the same
     * TradeData model that getTickTrades uses.
     */
    @GET("v1/gboard/trades")
    suspend fun getGboardTrades(
        @Query("codes") codes: String,
        @Query("gboard") gboard: String
    ): List<TradeData>
}
