package o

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
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "globalAccTradeVolume")
    var globalAccTradeVolume: Long = 0L
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradingHours")
    var tradingHours: TradingHours? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "upperLimitPrice")
    var upperLimitPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "createdAt")
    var createdAt: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "listingDate")
    var listingDate: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "dps")
    var dps: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "foreignRatio")
    var foreignRatio: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "board")
    var board: Board? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradeStrength")
    var tradeStrength: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "expectedTradeVolume")
    var expectedTradeVolume: Long = 0L
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isPreDelistingTrading")
    var isPreDelistingTrading: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "sectorCode")
    var sectorCode: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "market")
    var market: Market? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "eps")
    var eps: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isTradingSuspended")
    var isTradingSuspended: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "changePrice")
    var changePrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortTermOverHeating")
    var shortTermOverHeating: com.torlavia.android.stock.model.ShortTermOverHeating? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isExpected")
    var isExpected: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isVi")
    var isVi: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "expectedChangeRate")
    var expectedChangeRate: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "trackingErrorRate")
    var trackingErrorRate: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isin")
    var isin: String? = null
    /**
     * Stored as a string alongside low52wPrice; nothing here ties the two together or checks that
     * both are set.
     */
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "low52wDate")
    var low52wDate: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "session")
    var session: Session? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "date")
    var date: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "referredType")
    var referredType: ReferredType? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "low52wPrice")
    var low52wPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "marketCapRank")
    var marketCapRank: Int = 0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lowPrice")
    var lowPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isIndex")
    var isIndex: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "listedShareCount")
    var listedShareCount: Long = 0L
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isClosing")
    var isClosing: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "globalAccTradePrice")
    var globalAccTradePrice: Long = 0L
    /**
     * This has no ChangeAdapter annotation, unlike change.
     */
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "expectedChange")
    var expectedChange: Change? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "kospi200Sector")
    var kospi200Sector: Kospi200Sector? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "indexHours")
    var indexHours: IndexHours? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "displayTime")
    var displayTime: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tickerSymbol")
    var tickerSymbol: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "securityGroup")
    var securityGroup: SecurityGroup? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "trackingDifference")
    var trackingDifference: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "modifiedAt")
    var modifiedAt: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accBidVolume")
    var accBidVolume: Long = 0L
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "standardPrice")
    var standardPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "parValue")
    var parValue: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "gBoard")
    var gBoard: GBoard? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "high52wPrice")
    var high52wPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lowerLimitPrice")
    var lowerLimitPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "expectedTradePrice")
    var expectedTradePrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "prevClosingPrice")
    var prevClosingPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isAdministrativeIssue")
    var isAdministrativeIssue: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accTradeVolume")
    var accTradeVolume: Long = 0L
    /**
     * Accumulated totals use long while per-share prices use double. Mixing them in arithmetic
     * widens the long to double.
     */
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accTradePrice")
    var accTradePrice: Long = 0L
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    var exchangeCountry: ExchangeCountry? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "openingPrice")
    var openingPrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "per")
    var per: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "nav")
    var nav: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "marketWarning")
    var marketWarning: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "name")
    var name: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "securityType")
    var securityType: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradeVolume")
    var tradeVolume: Long = 0L
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "high52wDate")
    var high52wDate: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "disparateRate")
    var disparateRate: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "regularHoursStatus")
    var regularHoursStatus: RegularHoursStatus? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accAskVolume")
    var accAskVolume: Long = 0L
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    var shortCode: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "changeRate")
    var changeRate: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "delistingDate")
    var delistingDate: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "expectedChangePrice")
    var expectedChangePrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "sectorName")
    var sectorName: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isDelisted")
    var isDelisted: Boolean = false
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradeTime")
    var tradeTime: String? = null
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradePrice")
    var tradePrice: Double = 0.0
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "highPrice")
    var highPrice: Double = 0.0

    /** The previous close the change is measured from (the search screens' name for it). */
    val prevClosePrice: Double get() = prevClosingPrice

    /** Whether trading is halted (the search screens' name for [isTradingSuspended]). */
    val tradingHalted: Boolean get() = isTradingSuspended
}
