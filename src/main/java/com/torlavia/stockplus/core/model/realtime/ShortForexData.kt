/*
 * Holds one foreign-exchange quote for the realtime layer, built either from a RecentForex
 * snapshot or from a ShortForex stream message whose stream type is mapped through toStreamType.
 * Prices are stored as unsigned magnitudes with the direction kept in change, and prevClosingPrice
 * and changeRate are derived from them on every read. The class also reports its code and
 * basePrice through the conversion interface.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.ShortForex
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentForex
import common.ChangeDeserializer as ChangeAdapter
import o.ConversionQuote as Convertable
import o.FieldAdapter
import o.FieldName

/**
 * [com.torlavia.quot.realtime.front.model.ShortForex] 의 JSON Field Name 값을
 * [FieldName] 으로 정의합니다.
 *
 * * [RecentForex] 를 생성자로 이용한다면, [StreamType.SNAPSHOT] Realtime Data를 생성합니다.
 * * [ShortForex] 를 생성자로 이용한다면, [StreamType.REALTIME], [StreamType.SNAPSHOT] Realtime Data를 생성할 수 있습니다.
 */
class ShortForexData : RealTimeBaseData, Convertable {

    /**
     * [ShortForex.chp]
     */
    @FieldName(name = "chp")
    var changePrice: Double = 0.0
        private set

    /**
     * [ShortForex.bp]
     */
    @FieldName(name = "bp")
    var basePrice: Double = 0.0
        private set

    /**
     * [ShortForex.op]
     */
    @FieldName(name = "op")
    var openingPrice: Double = 0.0
        private set

    /**
     * [ShortForex.hp]
     */
    @FieldName(name = "hp")
    var highPrice: Double = 0.0
        private set

    /**
     * [ShortForex.lp]
     */
    @FieldName(name = "lp")
    var lowPrice: Double = 0.0
        private set

    /**
     * [change]
     */
    @FieldAdapter(adapter = ChangeAdapter::class)
    @FieldName(name = "ch")
    private var _change: Change? = null

    /**
     * [tradeTimestamp]
     */
    @FieldName(name = "tt")
    private var _tradeTimestamp: Long = 0

    /**
     * A null change reads as Change.UNKNOWN; its isFall decides the sign in prevClosingPrice, so
     * basePrice 1300 with changePrice 5 gives 1305 when falling and 1295 otherwise, and changeRate
     * is then 5/1305, a fraction rather than a percent.
     */
    val change: Change get() = _change ?: Change.UNKNOWN

    /**
     * Reads the stored value multiplied by 1000; the snapshot constructor stores the timestamp
     * divided by 1000, so milliseconds lose their sub-second part on the round trip.
     */
    val tradeTimestamp: Long get() = _tradeTimestamp * 1000

    /**
     * 현재가를 의미합니다.
     */
    val tradePrice: Double get() = basePrice

    /**
     * [com.torlavia.quot.realtime.front.model.ShortForex]에서는 등락률을 직접 제공하지 않으므로,
     * 등락액과 전일종가를 이용하여 대충 계산합니다. 해당 과정에서 소숫점 반올림 오차가 있을 수 있습니다.
     */
    val changeRate: Double get() = changePrice / prevClosingPrice

    /**
     * 전일종가를 반환합니다.
     */
    val prevClosingPrice: Double
        get() = basePrice - changePrice * (if (change.isFall) -1 else 1)

    constructor(item: RecentForex) : super(
        item.code,
        "FRX",
        StreamType.SNAPSHOT,
        item.timestamp
    ) {
        this.changePrice = item.changePrice
        this.basePrice = item.basePrice
        this.openingPrice = item.openingPrice
        this.highPrice = item.highPrice
        this.lowPrice = item.lowPrice
        this._change = item.change
        this._tradeTimestamp = item.timestamp.div(1000)
    }

    /**
     * Nullable numeric fields of the message default to 0.0, a missing ch becomes code 0 before
     * Change.fromCode, and tt is stored without scaling.
     */
    constructor(item: ShortForex) : super(
        item.code,
        "FRX",
        item.streamType.toStreamType(),
        item.timestamp
    ) {
        this.changePrice = item.chp?.toDouble() ?: 0.0
        this.basePrice = item.bp
        this.openingPrice = item.op?.toDouble() ?: 0.0
        this.highPrice = item.hp?.toDouble() ?: 0.0
        this.lowPrice = item.lp?.toDouble() ?: 0.0
        this._change = Change.fromCode(item.ch?.toInt() ?: 0)
        this._tradeTimestamp = item.tt
    }

    /**
     * The conversion interface sees the pair code with basePrice as its price.
     */
    override fun getConversionCode(): String = code
    override fun getConversionPrice(): Double = basePrice
}
