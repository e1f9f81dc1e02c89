/*
 * Holds one real-time quote size snapshot, built either by Gson from JSON keys or by copying a
 * QuoteSize message; nullable private fields are read through getters that substitute defaults.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.QuoteSize
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter
import o.GBoardDeserializer as GBoardSerializer

/**
 * Optional inputs stay nullable here, so a missing key or a null value in QuoteSize is kept as
 * null until a getter reads it.
 */
data class QuoteSizeData constructor(

    @field:SerializedName("gBoard")
    @field:JsonAdapter(GBoardSerializer::class)
    private val _gBoard: GBoard?,

    @get:JvmName("getTotalAskSize")
    @field:SerializedName("totalAskSize")
    val totalAskSize: Long,

    @get:JvmName("getTotalBidSize")
    @field:SerializedName("totalBidSize")
    val totalBidSize: Long,

    @field:SerializedName("quoteSizeUnits")
    private val _quoteSizeUnits: List<QuoteSize.QuoteSizeUnit>?,

    @field:SerializedName("expectedTradePrice")
    private val _expectedTradePrice: Double?,

    @field:SerializedName("expectedTradeVolume")
    private val _expectedTradeVolume: Long?,

    @field:SerializedName("isExpected")
    private val _isExpected: Boolean?,

	) : RealTimeBaseData() {

    /**
     * The board is looked up by its name rather than copied; code, stream type and timestamp are
     * assigned after delegation because the primary constructor does not take them.
     */
    constructor(quoteSize: QuoteSize): this(
        GBoard.fromName(quoteSize.gBoard?.name),
        quoteSize.totalAskSize,
        quoteSize.totalBidSize,
        quoteSize.quoteSizeUnits,
        quoteSize.expectedTradePrice,
        quoteSize.expectedTradeVolume,
        quoteSize.isExpected,
    ) {
		code = quoteSize.code
		streamType = toStreamType(quoteSize.streamType)
		timestamp = quoteSize.timestamp
    }

    val gBoard: GBoard
        get() = _gBoard ?: GBoard.UNDEFINED

    val quoteSizeUnits: List<QuoteSize.QuoteSizeUnit>
        get() = _quoteSizeUnits ?: emptyList()

    /**
     * An absent price reads as NaN, which never equals itself, so callers must test it with isNaN.
     */
    val expectedTradePrice: Double
        get() = _expectedTradePrice ?: Double.NaN

    /**
     * An absent volume reads as 0, the same as a real zero volume.
     */
    val expectedTradeVolume: Long
        get() = _expectedTradeVolume ?: 0

    val isExpected: Boolean
        get() = _isExpected ?: false
}
