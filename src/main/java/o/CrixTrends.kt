package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import internal.TransportInfo

/**
 * Real-time trade snapshot. Each field is mapped from the transport key named in its TransportInfo
 * annotation.
 */
data class CrixTrends internal constructor(
    /**
     * 체결가격
     */
    @field:TransportInfo(name = "tradePrice")
    var tradePrice: Double,
    /**
     * 시가
     */
    @field:TransportInfo(name = "openingPrice")
    var openingPrice: Double,
    /**
     * 고가
     */
    @field:TransportInfo(name = "highPrice")
    var highPrice: Double,
    /**
     * 저가
     */
    @field:TransportInfo(name = "lowPrice")
    var lowPrice: Double,
    /**
     * 누적 거래량
     */
    @field:TransportInfo(name = "accTradeVolume")
    private var accTradeVolume: Double,
    /**
     * 누적거래금액
     */
    @field:TransportInfo(name = "accTradePrice")
    private var accTradePrice: Double,
    /**
     * 24시간 누적거래량
     */
    @field:TransportInfo(name = "accTradeVolume24h")
    private var accTradeVolume24h: Double,
    /**
     * 24시간 누적거래금액
     */
    @field:TransportInfo(name = "accTradePrice24h")
    var accTradePrice24h: Double,
    /**
     * 최근 거래 날짜
     */
    @field:TransportInfo(name = "tradeDate")
    private var _tradeDate: String,
    /**
     * 최근 거래 시각
     */
    @field:TransportInfo(name = "tradeTime")
    private var tradeTime: String,
    /**
     * 매수/매도 구분
     */
    @field:TransportInfo(name = "askBid")
    private var _askBid: String,
    /**
     * 등락 구분
     */
    @field:TransportInfo(name = "change")
    private var _change: String,
    /**
     * 변화액의 절대값
     */
    @field:TransportInfo(name = "changePrice")
    var changePrice: Double,
    /**
     * 가장 최근 거래량
     */
    @field:TransportInfo(name = "tradeVolume")
    private var tradeVolume: Double,
    /**
     * 체결 타임스탬프
     */
    @field:TransportInfo(name = "tradeTimestamp")
    private var tradeTimestamp: Long,
    /**
     * 전일 종가
     */
    @field:TransportInfo(name = "prevClosingPrice")
    var prevClosingPrice: Double,
    /**
     * 단위|비율 변화율의 절대값
     */
    @field:TransportInfo(name = "changeRate")
    var changeRate: Double,
    /**
     * 부호가 있는 변화율
     */
    @field:TransportInfo(name = "signedChangeRate")
    private var signedChangeRate: Double,
    /**
     * 부호가 있는 변화액
     */
    @field:TransportInfo(name = "signedChangePrice")
    private var signedChangePrice: Double,
    /**
     * 거래 정지 여부
     */
    @field:TransportInfo(name = "isTradingSuspended")
    private var isTradingSuspended: Boolean,
    /**
     * 누적 매도량
     */
    @field:TransportInfo(name = "accAskVolume")
    private var accAskVolume: Double,
    /**
     * 누적 매수량
     */
    @field:TransportInfo(name = "accBidVolume")
    private var accBidVolume: Double,
    /**
     * 52주 신고 최고가
     */
    @field:TransportInfo(name = "highest52WeekPrice")
    private var highest52WeekPrice: Double,
    /**
     * 52주 신고 최고가 달성일
     */
    @field:TransportInfo(name = "highest52WeekDate")
    private var highest52WeekDate: String,
    /**
     * 52주 신고 최저가
     */
    @field:TransportInfo(name = "lowest52WeekPrice")
    private var lowest52WeekPrice: Double,
    /**
     * 52주 신고 최저가 달성일
     */
    @field:TransportInfo(name = "lowest52WeekDate")
    private var lowest52WeekDate: String,
) : RealTimeBaseData() {
    // An unrecognised or malformed change code maps to Change.UNKNOWN instead of throwing.
    // Change.valueOf matches the enum constant name exactly, including case, so any text that is
    // not a constant name yields UNKNOWN.
    fun toChange(): Change =
        runCatching { Change.valueOf(_change) }
            .getOrDefault(Change.UNKNOWN)

    /** The trade price, the 24-hour volume and the previous close under the names list rows read. */
    val price: Double get() = tradePrice
    val volume: Double get() = accTradeVolume24h
    val closePrice: Double get() = prevClosingPrice

    fun change(): Change = toChange()
}
