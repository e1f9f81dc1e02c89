/*
 * Holds one realtime quote: eight read-only values given at construction, plus many mutable fields
 * that Gson maps to JSON keys through each field's SerializedName. The change value carries a
 * FieldAdapter annotation naming ChangeDeserializer, which whatever reads that annotation can use
 * in place of default decoding. Two getters at the end re-expose prevClosingPrice and
 * isTradingSuspended under other names. They read the live field on each call, so they never hold
 * a stale copy.
 */
package o

import com.google.gson.annotations.SerializedName
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.android.stock.model.Board
import com.torlavia.android.stock.model.IndexHours
import com.torlavia.android.stock.model.ReferredType
import com.torlavia.android.stock.model.TradingHours
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Kospi200Sector
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.Session
import common.ChangeDeserializer

/**
 * The constructor values are vals and cannot change after creation. askBid is the only nullable
 * one, so a quote may arrive without it while code, change and the rest are required.
 */
class RealtimeQuote(
    val code: String,
    val price: Double,
    @field:FieldAdapter(adapter = ChangeDeserializer::class)
    val change: Change,
    val volume: Double,
    val timestamp: Long,
    val id: Long,
    val askBid: AskBid?,
    val sequence: Long
)
{
    // Holds one quote's fields with no methods of its own. Primitive fields start at 0, 0.0 or
    // false, so an unset value reads the same as a real zero.
    /**
     * Each field is tagged with a string equal to its own name; keep the two in step if either is
     * renamed.
     */
    @field:SerializedName("globalAccTradeVolume")
    var globalAccTradeVolume: Long = 0L
    /**
     * This is null until set. indexHours further down is a separate field of another type, and
     * nothing here chooses between them or fills one from the other.
     */
    @field:SerializedName("tradingHours")
    var tradingHours: TradingHours? = null
    @field:SerializedName("upperLimitPrice")
    var upperLimitPrice: Double = 0.0
    /**
     * This is kept as a raw string like the other date and time fields here (modifiedAt,
     * listingDate, tradeTime and so on). No parsing or format check happens in this class.
     */
    @field:SerializedName("createdAt")
    var createdAt: String? = null
    @field:SerializedName("listingDate")
    var listingDate: String? = null
    @field:SerializedName("dps")
    var dps: Double = 0.0
    @field:SerializedName("foreignRatio")
    var foreignRatio: Double = 0.0
    @field:SerializedName("board")
    var board: Board? = null
    @field:SerializedName("tradeStrength")
    var tradeStrength: Double = 0.0
    /**
     * This is one of a group of expected values, with expectedTradePrice, expectedChangeRate,
     * expectedChangePrice and expectedChange. Nothing here ties them to the isExpected flag, so
     * they may hold values whatever that flag says.
     */
    @field:SerializedName("expectedTradeVolume")
    var expectedTradeVolume: Long = 0L
    @field:SerializedName("isPreDelistingTrading")
    var isPreDelistingTrading: Boolean = false
    @field:SerializedName("sectorCode")
    var sectorCode: String? = null
    @field:SerializedName("market")
    var market: Market? = null
    @field:SerializedName("eps")
    var eps: Double = 0.0
    @field:SerializedName("isTradingSuspended")
    var isTradingSuspended: Boolean = false
    @field:SerializedName("changePrice")
    var changePrice: Double = 0.0
    @field:SerializedName("shortTermOverHeating")
    var shortTermOverHeating: com.torlavia.android.stock.model.ShortTermOverHeating? = null
    @field:SerializedName("isExpected")
    var isExpected: Boolean = false
    @field:SerializedName("isVi")
    var isVi: Boolean = false
    @field:SerializedName("expectedChangeRate")
    var expectedChangeRate: Double = 0.0
    @field:SerializedName("trackingErrorRate")
    var trackingErrorRate: Double = 0.0
    /**
     * isin, tickerSymbol, shortCode and the constructor's code are independent identifiers, and
     * none is derived from another here.
     */
    @field:SerializedName("isin")
    var isin: String? = null
    /**
     * Stored as a string alongside low52wPrice; nothing here ties the two together or checks that
     * both are set.
     */
    @field:SerializedName("low52wDate")
    var low52wDate: String? = null
    @field:SerializedName("session")
    var session: Session? = null
    @field:SerializedName("date")
    var date: String? = null
    @field:SerializedName("referredType")
    var referredType: ReferredType? = null
    @field:SerializedName("low52wPrice")
    var low52wPrice: Double = 0.0
    @field:SerializedName("marketCapRank")
    var marketCapRank: Int = 0
    @field:SerializedName("lowPrice")
    var lowPrice: Double = 0.0
    @field:SerializedName("isIndex")
    var isIndex: Boolean = false
    /**
     * This is a Long like the other share and volume counts, while marketCapRank just above is an
     * Int.
     */
    @field:SerializedName("listedShareCount")
    var listedShareCount: Long = 0L
    @field:SerializedName("isClosing")
    var isClosing: Boolean = false
    @field:SerializedName("globalAccTradePrice")
    var globalAccTradePrice: Long = 0L
    /**
     * This has no ChangeAdapter annotation, unlike change.
     */
    @field:SerializedName("expectedChange")
    var expectedChange: Change? = null
    @field:SerializedName("kospi200Sector")
    var kospi200Sector: Kospi200Sector? = null
    @field:SerializedName("indexHours")
    var indexHours: IndexHours? = null
    @field:SerializedName("displayTime")
    var displayTime: String? = null
    @field:SerializedName("tickerSymbol")
    var tickerSymbol: String? = null
    @field:SerializedName("securityGroup")
    var securityGroup: SecurityGroup? = null
    @field:SerializedName("trackingDifference")
    var trackingDifference: Double = 0.0
    @field:SerializedName("modifiedAt")
    var modifiedAt: String? = null
    /**
     * accBidVolume and accAskVolume, further down, are separate totals; no sum or ratio of them is
     * stored.
     */
    @field:SerializedName("accBidVolume")
    var accBidVolume: Long = 0L
    @field:SerializedName("standardPrice")
    var standardPrice: Double = 0.0
    @field:SerializedName("parValue")
    var parValue: Double = 0.0
    /**
     * gBoard and board use different types and are set independently, and either may be null.
     */
    @field:SerializedName("gBoard")
    var gBoard: GBoard? = null
    @field:SerializedName("high52wPrice")
    var high52wPrice: Double = 0.0
    /**
     * Nothing here checks that lowerLimitPrice stays at or below upperLimitPrice, or that
     * tradePrice falls between them.
     */
    @field:SerializedName("lowerLimitPrice")
    var lowerLimitPrice: Double = 0.0
    @field:SerializedName("expectedTradePrice")
    var expectedTradePrice: Double = 0.0
    @field:SerializedName("prevClosingPrice")
    var prevClosingPrice: Double = 0.0
    @field:SerializedName("isAdministrativeIssue")
    var isAdministrativeIssue: Boolean = false
    /**
     * accTradeVolume and tradeVolume are separate Long fields, and this class does not add one
     * into the other.
     */
    @field:SerializedName("accTradeVolume")
    var accTradeVolume: Long = 0L
    /**
     * Accumulated totals use long while per-share prices use double. Mixing them in arithmetic
     * widens the long to double.
     */
    @field:SerializedName("accTradePrice")
    var accTradePrice: Long = 0L
    @field:SerializedName("exchangeCountry")
    var exchangeCountry: ExchangeCountry? = null
    @field:SerializedName("openingPrice")
    var openingPrice: Double = 0.0
    @field:SerializedName("per")
    var per: Double = 0.0
    @field:SerializedName("nav")
    var nav: Double = 0.0
    @field:SerializedName("marketWarning")
    var marketWarning: String? = null
    @field:SerializedName("name")
    var name: String? = null
    @field:SerializedName("securityType")
    var securityType: String? = null
    @field:SerializedName("tradeVolume")
    var tradeVolume: Long = 0L
    @field:SerializedName("high52wDate")
    var high52wDate: String? = null
    @field:SerializedName("disparateRate")
    var disparateRate: Double = 0.0
    @field:SerializedName("regularHoursStatus")
    var regularHoursStatus: RegularHoursStatus? = null
    @field:SerializedName("accAskVolume")
    var accAskVolume: Long = 0L
    @field:SerializedName("shortCode")
    var shortCode: String? = null
    @field:SerializedName("changeRate")
    var changeRate: Double = 0.0
    @field:SerializedName("delistingDate")
    var delistingDate: String? = null
    @field:SerializedName("expectedChangePrice")
    var expectedChangePrice: Double = 0.0
    @field:SerializedName("sectorName")
    var sectorName: String? = null
    /**
     * This is a plain flag kept apart from delistingDate. A true flag with a null date, or the
     * reverse, is not rejected.
     */
    @field:SerializedName("isDelisted")
    var isDelisted: Boolean = false
    @field:SerializedName("tradeTime")
    var tradeTime: String? = null
    /**
     * This sits beside the constructor's price, and the two are never synced here, so reassigning
     * tradePrice leaves price unchanged.
     */
    @field:SerializedName("tradePrice")
    var tradePrice: Double = 0.0
    @field:SerializedName("highPrice")
    var highPrice: Double = 0.0

    /** The previous close the change is measured from (the search screens' name for it). */
    val prevClosePrice: Double get() = prevClosingPrice

    /** Whether trading is halted (the search screens' name for [isTradingSuspended]). */
    val tradingHalted: Boolean get() = isTradingSuspended
}
