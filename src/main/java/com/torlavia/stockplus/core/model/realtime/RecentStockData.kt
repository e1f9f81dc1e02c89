/*
 * Holds one realtime stock quote snapshot, built either from a serialized payload through the
 * annotated primary constructor or from a RecentStock front model through the secondary
 * constructor. Fields that may be absent are stored as private nullable values and exposed through
 * non-null getters that substitute a fallback, so callers never see null for them. The secondary
 * constructor fills nullable source fields with zero or false, then assigns the inherited code,
 * stream type and timestamp. As a conversion quote it supplies its code and trade price.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.RecentStock
import com.torlavia.stockplus.core.model.quotation.Change
import common.ChangeDeserializer as ChangeAdapter
import o.ConversionQuote as Convertible
import o.FieldAdapter
import o.JsonName as FieldKey
import o.GBoardDeserializer as GBoardAdapter
import o.RegularHoursStatusAdapter

data class RecentStockData(
    @FieldKey("gBoard") @FieldAdapter(GBoardAdapter::class) private val _gBoard: GBoard?,
    @FieldKey("change") @FieldAdapter(ChangeAdapter::class) private val _change: Change?,
    @FieldKey("tradePrice") val tradePrice: Double,
    @FieldKey("openingPrice") val openingPrice: Double,
    @FieldKey("highPrice") val highPrice: Double,
    @FieldKey("lowPrice") val lowPrice: Double,
    @FieldKey("accTradeVolume") val accTradeVolume: Long,
    @FieldKey("accTradePrice") val accTradePrice: Double,
    @FieldKey("tradeDate") private val _tradeDate: String?,
    @FieldKey("tradeTime") private val _tradeTime: String?,
    @FieldKey("isExpected") val isExpected: Boolean,
    @FieldKey("expectedTradePrice") val expectedTradePrice: Double,
    @FieldKey("expectedTradeVolume") val expectedTradeVolume: Long,
    @FieldKey("isVi") private val _isVi: Boolean?,
    @FieldKey("isTradingSuspended") val isTradingSuspended: Boolean,
    @FieldKey("globalAccTradeVolume") val globalAccTradeVolume: Long,
    @FieldKey("globalAccTradePrice") val globalAccTradePrice: Double,
    @FieldKey("standardPrice") val standardPrice: Double,
    @FieldKey("prevClosingPrice") val prevClosingPrice: Double,
    @FieldKey("accAskVolume") val accAskVolume: Long,
    @FieldKey("accBidVolume") val accBidVolume: Long,
    @FieldKey("changePrice") val changePrice: Double,
    @FieldKey("changeRate") val changeRate: Double,
    @FieldKey("viTriggeredTime") val viTriggeredTime: Long?,
    @FieldKey("riseViTriggerPrice") private val _riseViTriggerPrice: Double?,
    @FieldKey("fallViTriggerPrice") private val _fallViTriggerPrice: Double?,
    @FieldKey("regularHoursStatus")
    @FieldAdapter(RegularHoursStatusAdapter::class)
    private val _regularHoursStatus: RegularHoursStatus?,
    @FieldKey("preMarketTradePrice") private val _preMarketTradePrice: Double?,
    @FieldKey("afterHoursTradePrice") private val _afterHoursTradePrice: Double?,
    @FieldKey("nav") val nav: Double? = null,
    @FieldKey("disparateRate") val disparateRate: Double? = null,
) : RealTimeBaseData(), Convertible {

    // A missing board falls back to GBoard.UNDEFINED; the getters below follow the same pattern of
    // a private nullable field plus a non-null getter.
    val gBoard: GBoard
        get() = _gBoard ?: GBoard.UNDEFINED

    // A missing change direction reads as Change.UNKNOWN instead of null.
    val change: Change
        get() = _change ?: Change.UNKNOWN

    val regularHoursStatus: RegularHoursStatus
        get() = _regularHoursStatus ?: RegularHoursStatus.UNDEFINED

    // An absent date yields an empty string rather than null, so code that parses it must handle
    // the empty case.
    val tradeDate: String
        get() = _tradeDate ?: ""

    // An absent time also yields an empty string.
    val tradeTime: String
        get() = _tradeTime ?: ""

    // An absent flag reads as false, so an unreported VI state looks the same as no VI.
    val isVi: Boolean
        get() = _isVi ?: false

    // An absent trigger price yields NaN rather than 0.0, so it cannot pass for a real price;
    // every comparison with NaN is false, e.g. NaN > 100.0 and NaN <= 100.0 are both false, so
    // callers should test isNaN first.
    val riseViTriggerPrice: Double
        get() = _riseViTriggerPrice ?: Double.NaN

    val fallViTriggerPrice: Double
        get() = _fallViTriggerPrice ?: Double.NaN

    // The pre-market price uses the same NaN fallback for absent values.
    val preMarketTradePrice: Double
        get() = _preMarketTradePrice ?: Double.NaN

    // The after-hours price likewise falls back to NaN when absent.
    val afterHoursTradePrice: Double
        get() = _afterHoursTradePrice ?: Double.NaN

    // Conversion uses the inherited code field, which the secondary constructor fills from
    // RecentStock.code.
    override fun getConversionCode(): String = code

    // The conversion price is the latest trade price, not expectedTradePrice, even when isExpected
    // is true.
    override fun getConversionPrice(): Double = tradePrice

    /**
     * Builds the data from a realtime front-model stock snapshot, filling missing values with defaults.
     */
    constructor(recentStock: RecentStock) : this(
        GBoard.fromName(recentStock.gBoard?.name),
        Change.fromCh(recentStock.change.ch),
        recentStock.tradePrice,
        recentStock.openingPrice,
        recentStock.highPrice,
        recentStock.lowPrice,
        recentStock.accTradeVolume,
        recentStock.accTradePrice,
        recentStock.tradeDate,
        recentStock.tradeTime,
        recentStock.isExpected ?: false,
        recentStock.expectedTradePrice?.toDouble() ?: 0.0,
        recentStock.expectedTradeVolume?.toLong() ?: 0L,
        recentStock.isVi,
        recentStock.isTradingSuspended ?: false,
        recentStock.globalAccTradeVolume,
        recentStock.globalAccTradePrice,
        recentStock.standardPrice,
        recentStock.prevClosingPrice,
        recentStock.accAskVolume?.toLong() ?: 0L,
        recentStock.accBidVolume?.toLong() ?: 0L,
        recentStock.changePrice,
        recentStock.changeRate,
        recentStock.viTriggeredTime,
        recentStock.riseViTriggerPrice,
        recentStock.fallViTriggerPrice,
        RegularHoursStatus.fromName(recentStock.regularHoursStatus.name),
        recentStock.preMarketTradePrice,
        recentStock.afterHoursTradePrice,
        recentStock.nav,
        recentStock.disparateRate,
    ) {
        // These inherited fields are assigned only after the primary constructor has run, because
        // they are not among its parameters.
        this.code = recentStock.code
        // The front-model stream type is mapped to this model's stream type through toStreamType.
        this.streamType = toStreamType(recentStock.streamType)
        this.timestamp = recentStock.timestamp
    }
}
