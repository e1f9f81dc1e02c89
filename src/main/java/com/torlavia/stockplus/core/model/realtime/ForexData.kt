/*
 * Carries one real-time forex quote, built either by Gson from JSON or from a Forex model through
 * the secondary constructor. Nullable raw date, time and change fields are read through getters
 * that fall back to an empty string or Change.UNKNOWN. The previous close and the change rate are
 * derived from basePrice, changePrice and the direction of the change. The code and basePrice
 * serve as the conversion source.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.Forex
import com.torlavia.stockplus.core.model.quotation.Change
import common.ChangeDeserializer as ChangeTypeAdapter
import o.ConversionQuote as ConversionSource
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter as TypeAdapterBinding

data class ForexData(
        @SerializedName("date")   val _date: String?,
        @SerializedName("time")   val _time: String?,

        @SerializedName("recurrenceCount")
        val recurrenceCount: Int,

        @SerializedName("basePrice")
        val basePrice: Double,

        @SerializedName("openingPrice")
        val openingPrice: Double,

        @SerializedName("highPrice")
        val highPrice: Double,

        @SerializedName("lowPrice")
        val lowPrice: Double,

        @SerializedName("change")
        @field:TypeAdapterBinding(ChangeTypeAdapter::class)
        private val _change: Change?,

        @SerializedName("changePrice")
        val changePrice: Double,

        @SerializedName("high52wPrice")
        val high52wPrice: Double,

        @SerializedName("low52wPrice")
        val low52wPrice: Double,

        @SerializedName("usDollarRate")
        val usDollarRate: Double
) : RealTimeBaseData(), ConversionSource {

    /**
     * A null optional price becomes 0.0, and a null change code becomes Change.fromCh(0). The
     * inherited code, streamType and timestamp are set only after the primary constructor has run.
     */
    constructor(model: Forex) : this(
            model.date,
            model.time,
            model.recurrenceCount,
            model.basePrice,
            model.openingPrice?.toDouble() ?: 0.0,
            model.highPrice?.toDouble()    ?: 0.0,
            model.lowPrice?.toDouble()     ?: 0.0,
            Change.fromCh(model.change?.ch ?: 0),
            model.changePrice?.toDouble()        ?: 0.0,
            model.high52wPrice?.toDouble()       ?: 0.0,
            model.low52wPrice?.toDouble()        ?: 0.0,
            model.usDollarRate
    ) {
        code = model.code
        streamType = toStreamType(model.streamType)
        timestamp = model.timestamp
    }

    val date: String get() = _date ?: ""
    val time: String get() = _time ?: ""
    val change: Change get() = _change ?: Change.UNKNOWN

    /**
     * Gives a ratio, not a percent: changePrice 10 over a previous close of 1290 gives about
     * 0.00775.
     */
    val changeRate: Double
        get() = changePrice / prevClosingPrice

    /**
     * changePrice is taken as unsigned, and the direction sets its sign. With basePrice 1300 and
     * changePrice 10, a rise gives 1290 and any other change gives 1310.
     */
    val prevClosingPrice: Double
        get() = basePrice - changePrice * (if (change.isRise) 1 else -1)

    val tradePrice: Double
        get() = basePrice

    override fun getConversionCode(): String = code
    /**
     * Conversion uses the base price, which is the trade price.
     */
    override fun getConversionPrice(): Double = tradePrice
}
