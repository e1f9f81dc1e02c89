/*
 * Holds one index quote built from a RecentSecuritiesMany snapshot or a ShortIndex stream message,
 * with unsigned price moves whose direction lives in change. Previous close, change rate and all
 * expected-price values are derived on each read from tradePrice, changePrice, change and the
 * nullable expected price. tradeTimestamp brings seconds and milliseconds to milliseconds.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.ShortIndex
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import common.ChangeDeserializer as ChangeAdapter
import o.FieldAdapter
import o.FieldName
import kotlin.math.abs

/**
 * [com.torlavia.quot.realtime.front.model.ShortIndex] 의 JSON Field Name 값을
 * [FieldName] 으로 정의합니다.
 *
 * * [RecentSecuritiesMany] 를 생성자로 이용한다면, [StreamType.SNAPSHOT] Realtime Data를 생성합니다.
 * * [ShortIndex] 를 생성자로 이용한다면, [StreamType.REALTIME], [StreamType.SNAPSHOT] Realtime Data를 생성할 수 있습니다.
 */
class ShortIndexData : RealTimeBaseData {

    /**
     * [ShortIndex.chp]
     */
    @FieldName(name = "chp")
    var changePrice: Double = 0.0
        private set

    /**
     * [ShortIndex.tp]
     */
    @FieldName(name = "tp")
    var tradePrice: Double = 0.0
        private set

    /**
     * [ShortIndex.ep]
     */
    @FieldName(name = "ep")
    private var _expectedTradePrice: Double? = null

    /**
     * [ShortIndex.op]
     */
    @FieldName(name = "op")
    var openingPrice: Double = 0.0
        private set

    /**
     * [ShortIndex.hp]
     */
    @FieldName(name = "hp")
    var highPrice: Double = 0.0
        private set

    /**
     * [ShortIndex.lp]
     */
    @FieldName(name = "lp")
    var lowPrice: Double = 0.0
        private set

    /**
     * [ShortIndex.av]
     */
    @FieldName(name = "av")
    var accTradeVolume: Long = 0
        private set

    /**
     * [ShortIndex.ch]
     */
    @FieldAdapter(adapter = ChangeAdapter::class)
    @FieldName(name = "ch")
    var change: Change
        /**
         * Has no initial value, so every constructor must assign it.
         */
        private set

    /**
     * [ShortIndex.tt]
     */
    @FieldName(name = "tt")
    private var _tradeTimestamp: Long = 0

    /**
     * A 10-digit value is taken as seconds and multiplied by 1000, a 13-digit value is already
     * milliseconds, and any other length, including the 0 stored for a missing tt, reads as 0.
     */
    val tradeTimestamp: Long
        get() = when (_tradeTimestamp.toString().length) {
            10 -> _tradeTimestamp * 1000
            13 -> _tradeTimestamp
            else -> 0
        }

    /**
     * [com.torlavia.quot.realtime.front.model.ShortIndex] 에서는 등락률을 직접 제공하지 않으므로,
     * 등락액과 전일종가를 이용하여 대충 계산합니다. 해당 과정에서 소숫점 반올림 오차가 있을 수 있습니다.
     */
    val changeRate: Double get() = changePrice / prevClosingPrice

    val prevClosingPrice: Double
        get() = tradePrice - changePrice * (if (change.isFall) -1 else 1)

    /**
     * True only when an expected price exists and is positive; null and 0.0 both mean no expected
     * price.
     */
    fun isExpected(): Boolean = _expectedTradePrice?.let { it > 0.0 } ?: false
    val expectedTradePrice get() = _expectedTradePrice ?: 0.0
    /**
     * Example: tradePrice 2500, changePrice 30 and a falling change give a previous close of 2530;
     * an expected price of 2550 then yields a move of 20, a rate of 20/2530 and
     * Change.fromPriceDiff(20).
     */
    val expectedChangePrice get() = if (isExpected()) abs(expectedTradePrice - prevClosingPrice) else 0.0
    val expectedChangeRate get() = if (isExpected()) expectedChangePrice / prevClosingPrice else 0.0
    val expectedChange get() = if (isExpected()) Change.fromPriceDiff(expectedTradePrice - prevClosingPrice) else Change.UNKNOWN


    /**
     * Dividing the timestamp by 1000 stores whole seconds, which the getter multiplies back when
     * the result has 10 digits.
     */
    constructor(item: RecentSecuritiesMany) : super(
        item.code,
        "IDX",
        StreamType.SNAPSHOT,
        item.timestamp
    ) {
        this.changePrice = item.changePrice
        this.tradePrice = item.tradePrice
        this._expectedTradePrice = item.expectedTradePrice
        this.openingPrice = item.openingPrice
        this.highPrice = item.highPrice
        this.lowPrice = item.lowPrice
        this.accTradeVolume = item.globalAccTradeVolume
        this.change = Change.valueOf(item.change)
        this._tradeTimestamp = item.timestamp.div(1000)
    }

    /**
     * A null tt is stored as 0 and ep is kept as given, null included.
     */
    constructor(item: ShortIndex) : super(
        item.code,
        "IDX",
        item.streamType.toStreamType(),
        item.timestamp
    ) {
        this.changePrice = item.chp
        this.tradePrice = item.tp
        this._expectedTradePrice = item.ep
        this.openingPrice = item.op
        this.highPrice = item.hp
        this.lowPrice = item.lp
        this.accTradeVolume = item.av
        this.change = Change.fromCode(item.ch)
        this._tradeTimestamp = item.tt ?: 0
    }

}
