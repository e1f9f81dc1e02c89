package com.torlavia.stockplus.model.data.markettrend

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.StockMaster
import com.torlavia.stockplus.core.model.quotation.Change
import o.CollectionMaster
import o.FieldWriter

/**
 * A stock of a market trend collection (rankings such as top risers): its master data and its
 * quote at the time of the page. The fields are read and written by CollectionItemTypeAdapter;
 * the detail list replaces the price fields with the latest quote through [copy].
 */
data class CollectionItem(
    @JvmField var shortenCode: String? = null,
    @JvmField var shareName: String? = null,
    @JvmField var market: String? = null,
    @JvmField var master: CollectionMaster = CollectionMaster(),
    @JvmField var tradePrice: Double = 0.0,
    @JvmField var basePrice: Double? = null,
    @JvmField var prevClosingPrice: Double = 0.0,
    @JvmField var openingPrice: Double = 0.0,
    @JvmField var highPrice: Double = 0.0,
    @JvmField var lowPrice: Double = 0.0,
    @JvmField var change: Change = Change.UNKNOWN,
    @JvmField var changePrice: Double = 0.0,
    @JvmField var changeRate: Double = 0.0,
    @JvmField var tradeVolume: Double = 0.0,
    @JvmField var tradeValue: Long = 0,
    @JvmField var accTradePrice: Double = 0.0,
    @JvmField var globalAccTradeVolume: Long = 0,
    @JvmField var globalAccTradePrice: Double = 0.0,
    @JvmField var candleThreshold: Float = 0f,
    @JvmField var isVi: Boolean = false,
    @JvmField var isTradingSuspended: Boolean = false,
) {
    /**
     * A stock of a detail list page from its master [stock]: [ratio] is the threshold its mini
     * candle is drawn against (see common.StockRatio); the quote fields stay empty until the
     * latest quote replaces them.
     */
    constructor(
        stock: StockMaster,
        marketType: String,
        name: String,
        code: String,
        ratio: Float,
        basePrice: Double? = null,
        tradeValue: Long = 0,
        tradeVolume: Double = 0.0,
    ) : this(
        shortenCode = code,
        shareName = name,
        market = marketType,
        master = CollectionMaster(marketType, stock.decimalPlace ?: 0),
        basePrice = basePrice ?: stock.basePrice,
        tradeVolume = tradeVolume,
        tradeValue = tradeValue,
        candleThreshold = ratio,
    )

    /** The stock's code (its short code). */
    val code: String get() = shortenCode.orEmpty()

    /** Fields past the adapter's own list: this item keeps none, so nothing more is written. */
    fun writeExtraFields(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) = Unit

    /** A field of an id the adapter does not know: its value is consumed and dropped. */
    fun readExtraField(gson: Gson, reader: JsonReader, fieldId: Int) = reader.skipValue()
}
