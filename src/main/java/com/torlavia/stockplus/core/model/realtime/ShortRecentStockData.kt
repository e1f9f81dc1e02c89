/*
 * Holds one stock quote for the realtime layer, built from a RecentSecuritiesMany snapshot or a
 * ShortRecentStock stream message. Besides the traded fields it keeps an expected trade price, and
 * the getters that take an isExpected argument let a caller switch between traded and expected
 * price, direction, move and rate. Expected move, rate and direction are recomputed on each read
 * from expectedTradePrice and prevClosingPrice, and are zero or UNKNOWN whenever the expected
 * price is not positive. The class exposes code and tradePrice through the conversion interface.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.ShortRecentStock
import com.torlavia.stockplus.core.model.gson.BooleanJsonDeserializer
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import common.ChangeDeserializer as ChangeAdapter
import o.ConversionQuote as Convertable
import o.FieldAdapter
import o.FieldName
import kotlin.math.abs

/**
 * [com.torlavia.quot.realtime.front.model.ShortRecentStock] 의 JSON Field Name 값을
 * [FieldName] 으로 정의합니다.
 *
 * * [RecentSecuritiesMany] 를 생성자로 이용한다면, [StreamType.SNAPSHOT] Realtime Data를 생성합니다.
 * * [ShortRecentStock] 를 생성자로 이용한다면, [StreamType.REALTIME], [StreamType.SNAPSHOT] Realtime Data를 생성할 수 있습니다.
 */
class ShortRecentStockData : RealTimeBaseData, Convertable {

    /**
     * 예상체결가가 있으면 true 입니다.
     */
    var isExpected: Boolean = false
        get() = expectedTradePrice > 0.0
        /**
         * The getter ignores the backing field and checks expectedTradePrice, so this is false for
         * 0.0 and for a null ep.
         */
        private set

    /**
     * [ShortRecentStock.ch]
     */
    @FieldAdapter(adapter = ChangeAdapter::class)
    @FieldName(name = "ch")
    var change: Change = Change.UNKNOWN
        private set

    /**
     * [ShortRecentStock.chp]
     */
    @FieldName(name = "chp")
    var changePrice: Double = 0.0
        private set

    /**
     * [ShortRecentStock.tp]
     */
    @FieldName(name = "tp")
    var tradePrice: Double = 0.0
        private set

    /**
     * [ShortRecentStock.ep]
     */
    @FieldName(name = "ep")
    private var expectedTradePrice: Double = 0.0

    /**
     * [ShortRecentStock.op]
     */
    @FieldName(name = "op")
    var openingPrice: Double = 0.0
        private set

    /**
     * [ShortRecentStock.hp]
     */
    @FieldName(name = "hp")
    var highPrice: Double = 0.0
        private set

    /**
     * [ShortRecentStock.lp]
     */
    @FieldName(name = "lp")
    var lowPrice: Double = 0.0
        private set

    /**
     * [ShortRecentStock.gtv]
     */
    @FieldName(name = "gtv")
    var globalAccTradeVolume: Long = 0
        private set

    /**
     * [ShortRecentStock.gtp]
     */
    @FieldName(name = "gtp")
    var globalAccTradePrice: Double = 0.0
        private set

    /**
     * [ShortRecentStock.vi]
     */
    @FieldAdapter(adapter = BooleanJsonDeserializer::class)
    @FieldName(name = "vi")
    var isVi: Boolean = false
        private set

    /**
     * [ShortRecentStock.ts]
     */
    @FieldAdapter(adapter = BooleanJsonDeserializer::class)
    @FieldName(name = "ts")
    var isTradingSuspended: Boolean = false
        private set

    // 생성 시 값이 저장되지만, 읽을 때는 항상 현재 값으로 다시 계산합니다.
    private var expectedChangePrice: Double = 0.0
        get() = if (isExpected) abs(signedExpectedChangePrice) else 0.0

    /**
     * Divides the unsigned expected move by prevClosingPrice, so a zero previous close follows
     * Double division to Infinity or NaN.
     */
    private var expectedChangeRate: Double = 0.0
        get() = if (isExpected) expectedChangePrice / prevClosingPrice else 0.0

    /**
     * Reads derive the direction from the signed expected move, so a stored value is never
     * returned.
     */
    var expectedChange: Change = Change.UNKNOWN
        get() = if (isExpected) Change.fromPriceDiff(signedExpectedChangePrice) else Change.UNKNOWN

    /**
     * Positive when the expected price is above the previous close; prevClosingPrice 2530 and
     * expectedTradePrice 2550 give 20, so expectedChangePrice is 20 and expectedChangeRate
     * 20/2530.
     */
    private val signedExpectedChangePrice: Double
        get() = expectedTradePrice - prevClosingPrice

    /**
     * [com.torlavia.quot.realtime.front.model.ShortRecentStock] 에서는 등락률을 직접 제공하지 않으므로,
     * 등락액과 전일종가를 이용하여 대충 계산합니다. 해당 과정에서 소숫점 반올림 오차가 있을 수 있습니다.
     */
    val changeRate: Double get() = changePrice / prevClosingPrice

    /**
     * [tradePrice] 외 차감하여 전일종가를 구합니다.
     */
    val prevClosingPrice: Double
        get() = tradePrice - changePrice * (if (change.isFall) -1 else 1)

    /**
     * 현재가를 의미합니다.
     */
    fun getTradePrice(isExpected: Boolean): Double {
        // The argument shadows the isExpected property, so true returns expectedTradePrice even
        // when it is 0.0.
        return if (isExpected) expectedTradePrice else this.tradePrice
    }

    /**
     * 등락구분 값을 반환합니다.
     */
    fun getChange(isExpected: Boolean): Change {
        return if (isExpected) expectedChange else change
    }

    /**
     * 전일종가 및 예상체결가기준 등락액을 반환합니다.
     */
    fun getChangePrice(isExpected: Boolean): Double {
        // With true this still returns 0.0 when no expected price exists, because
        // expectedChangePrice checks the isExpected property itself.
        return if (isExpected) expectedChangePrice else changePrice
    }

    /**
     * changeRate 비율 관련 계산하는 함수입니다.
     */
    fun getChangeRate(isExpected: Boolean): Double {
        return if (isExpected) expectedChangeRate else changeRate
    }

    /**
     * Trade fields come straight from the snapshot, and the branch below chooses expected values
     * by the snapshot's own isExpected flag.
     */
    constructor(item: RecentSecuritiesMany) : super(
        item.code,
        "RST",
        StreamType.SNAPSHOT,
        item.timestamp
    ) {
        this.changePrice = item.changePrice
        this.tradePrice = item.tradePrice
        this.expectedTradePrice = item.expectedTradePrice
        this.openingPrice = item.openingPrice
        this.highPrice = item.highPrice
        this.lowPrice = item.lowPrice
        this.globalAccTradeVolume = item.globalAccTradeVolume
        this.globalAccTradePrice = item.globalAccTradePrice.toDouble()
        this.isVi = item.isVi
        this.isTradingSuspended = item.isTradingSuspended
        this.change = Change.valueOf(item.change)
        if (item.isExpected) {
            // prevClosingPrice reads tradePrice, changePrice and change, so those are assigned
            // above before the signed move is computed.
            val signedChangePrice = expectedTradePrice - prevClosingPrice
            this.expectedChangePrice = abs(signedChangePrice)
            this.expectedChangeRate = expectedChangePrice / prevClosingPrice
            this.expectedChange = Change.fromPriceDiff(signedChangePrice)
        } else {
            this.expectedChangePrice = 0.0
            this.expectedChangeRate = 0.0
            this.expectedChange = Change.UNKNOWN
        }
    }

    /**
     * vi and ts become true only for the code 1, and a null ep is stored as 0.0 so the expected
     * values read as zero.
     */
    constructor(item: ShortRecentStock) : super(
        item.code,
        "RST",
        item.streamType.toStreamType(),
        item.timestamp
    ) {
        this.changePrice = item.chp
        this.tradePrice = item.tp
        this.expectedTradePrice = item.ep ?: 0.0
        this.openingPrice = item.op
        this.highPrice = item.hp
        this.lowPrice = item.lp
        this.globalAccTradeVolume = item.gtv
        this.globalAccTradePrice = item.gtp
        this.isVi = item.vi == 1
        this.isTradingSuspended = item.ts == 1
        this.change = Change.fromCode(item.ch)
        // Tests the raw ep with the same positive-price rule the isExpected getter uses.
        if ((item.ep ?: 0.0) > 0.0) {
            val signedChangePrice = expectedTradePrice - prevClosingPrice
            this.expectedChangePrice = abs(signedChangePrice)
            this.expectedChangeRate = expectedChangePrice / prevClosingPrice
            this.expectedChange = Change.fromPriceDiff(signedChangePrice)
        } else {
            this.expectedChangePrice = 0.0
            this.expectedChangeRate = 0.0
            this.expectedChange = Change.UNKNOWN
        }
    }

    /**
     * The conversion interface sees the stock code with the traded price, never the expected one.
     */
    override fun getConversionCode(): String = code
    override fun getConversionPrice(): Double = tradePrice
}
