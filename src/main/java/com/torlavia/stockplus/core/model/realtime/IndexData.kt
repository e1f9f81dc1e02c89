/*
 * Holds one real-time index quote, filled either by Gson from JSON or by copying a front-end Index
 * model. Nullable raw fields stay private, and public getters turn null into UNDEFINED, UNKNOWN,
 * an empty string, false or zero. The previous close is rebuilt from the trade price and change
 * amount, with the change direction choosing subtraction or addition, and the change rate divides
 * the change amount by that close.
 */
package com.torlavia.stockplus.core.model.realtime

import common.ChangeDeserializer as ChangeAdapter
import o.GBoardDeserializer as GBoardAdapter
import o.RegularHoursStatusAdapter
import com.torlavia.quot.realtime.front.model.Index
import com.torlavia.stockplus.core.model.quotation.Change
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 내부 변수를 직접 사용하기 보다, getter 함수를 사용해서 Model 에 접근하세요.
 */
data class IndexData(
    @SerializedName("gBoard") @JsonAdapter(GBoardAdapter::class) private val _gBoard: GBoard?,

    @SerializedName("change") @JsonAdapter(ChangeAdapter::class) private val _change: Change?,

    /** 전일 종가 대비 등락폭 */
    @SerializedName("changePrice") val changePrice: Double = 0.0,

    /** 현재가 */
    @SerializedName("tradePrice") val tradePrice: Double = 0.0,

    /** 시가 */
    @SerializedName("openingPrice") val openingPrice: Double = 0.0,

    /** 고가 */
    @SerializedName("highPrice") val highPrice: Double = 0.0,

    /** 저가 */
    @SerializedName("lowPrice") val lowPrice: Double = 0.0,

    /** 오늘 주식거래량 (체결) */
    @SerializedName("accTradeVolume") val accTradeVolume: Long = 0,

    /** 오늘 주식거래금액 (체결) */
    @SerializedName("accTradePrice") val accTradePrice: Double = 0.0,

    /** 현재 날짜 */
    @SerializedName("tradeDate") val tradeDate: String,

    /** 현재 시간 **/
    @SerializedName("tradeTime") private val _tradeTime: String?,

    @SerializedName("regularHoursStatus") @JsonAdapter(RegularHoursStatusAdapter::class) private val _regularHoursStatus: RegularHoursStatus?,

    @SerializedName("isExpected") private val _isExpected: Boolean?,

    @SerializedName("expectedTradePrice") private val _expectedTradePrice: Double?,

    @SerializedName("tradeTimestamp") val tradeTimestamp: Long = 0
): RealTimeBaseData() {

    /**
     * Copies an Index model field by field, mapping gBoard and regularHoursStatus by name and
     * change by code; a null trade date becomes an empty string and a null trade timestamp becomes
     * 0.
     */
    constructor(model: Index) : this(
        GBoard.fromName(model.gBoard?.name),
        Change.fromCode(model.change.ch),
        model.changePrice,
        model.tradePrice,
        model.openingPrice,
        model.highPrice,
        model.lowPrice,
        model.accTradeVolume,
        model.accTradePrice,
        model.tradeDate ?: "",
        model.tradeTime,
        RegularHoursStatus.fromName(model.regularHoursStatus?.name),
        model.isExpected,
        model.expectedTradePrice,
        model.tradeTimestamp?.toLong() ?: 0L
    ) {
        // code, streamType and timestamp are not primary constructor parameters, so they are set
        // here after the primary constructor has run.
        this@IndexData.code = model.code
        this@IndexData.streamType = toStreamType(model.streamType)
        this@IndexData.timestamp = model.timestamp
    }

    val gBoard: GBoard
        get() = _gBoard ?: GBoard.UNDEFINED

    val change: Change
        get() = _change ?: Change.UNKNOWN

    val regularHoursStatus: RegularHoursStatus
        get() = _regularHoursStatus ?: RegularHoursStatus.UNDEFINED

    /**
     * A fraction, not a percent: tradePrice 105 and changePrice 5 under RISE give a close of 100
     * and a rate of 0.05; a zero close returns 0.0 instead of dividing.
     */
    val changeRate: Double
        get() = if (prevClosingPrice != 0.0) {
            changePrice / prevClosingPrice
        } else 0.0

    /**
     * changePrice is treated as an unsigned amount whose direction comes from change.
     * BigDecimal.valueOf works from each Double's decimal string, so 2650.35 minus 10.2 gives
     * 2640.15 without binary rounding residue. Any other change value returns the trade price
     * itself.
     */
    val prevClosingPrice: Double
        get() = when (change) {
            Change.UPPER_LIMIT, Change.RISE -> {
                BigDecimal.valueOf(tradePrice).subtract(BigDecimal.valueOf(changePrice)).toDouble()
            }
            Change.LOWER_LIMIT, Change.FALL -> {
                BigDecimal.valueOf(tradePrice).add(BigDecimal.valueOf(changePrice)).toDouble()
            }
            else -> tradePrice
        }

    val tradeTime: String
        get() = _tradeTime ?: ""

    val isExpected: Boolean
        get() = _isExpected ?: false

    /**
     * An expected price that arrives while isExpected is false or null is ignored and read as 0.0.
     */
    val expectedTradePrice: Double
        get() = if (isExpected) (_expectedTradePrice ?: 0.0) else 0.0
}
