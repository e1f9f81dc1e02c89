package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.Program
import o.FieldName

data class ProgramData(
    @FieldName("askProfitTradeVolume")
    val askProfitTradeVolume: Long,           // 매도 차익거래 거래량

    @FieldName("askProfitTradePrice")
    val askProfitTradePrice: Double,          // 매도 차익거래 거래대금

    @FieldName("askNonProfitTradeVolume")
    val askNonProfitTradeVolume: Long,        // 매도 비차익거래 거래량

    @FieldName("askNonProfitTradePrice")
    val askNonProfitTradePrice: Double,       // 매도 비차익거래 거래대금

    @FieldName("bidProfitTradeVolume")
    val bidProfitTradeVolume: Long,           // 매수 차익거래 수량

    @FieldName("bidProfitTradePrice")
    val bidProfitTradePrice: Double,          // 매수 차익거래 거래대금

    @FieldName("bidNonProfitTradeVolume")
    val bidNonProfitTradeVolume: Long,        // 매수 비차익거래 수량

    @FieldName("bidNonProfitTradePrice")
    val bidNonProfitTradePrice: Double,       // 매수 비차익거래 거래대금

    @FieldName("trustAskProfitTradeVolume")
    val trustAskProfitTradeVolume: Long,      // 위탁 매도 차익거래 거래량

    @FieldName("principalAskProfitTradeVolume")
    val principalAskProfitTradeVolume: Long,  // 고유 매도 차익거래 거래량

    @FieldName("trustBidProfitTradeVolume")
    val trustBidProfitTradeVolume: Long,      // 위탁 매수 차익거래 거래량

    @FieldName("principalBidProfitTradeVolume")
    val principalBidProfitTradeVolume: Long,  // 고유 매수 차익거래 거래량

    @FieldName("trustAskNonProfitTradeVolume")
    val trustAskNonProfitTradeVolume: Long,      // 위탁 매도 비차익거래 거래량

    @FieldName("principalAskNonProfitTradeVolume")
    val principalAskNonProfitTradeVolume: Long,  // 고유 매도 비차익거래 거래량

    @FieldName("trustBidNonProfitTradeVolume")
    val trustBidNonProfitTradeVolume: Long,      // 위탁 매수 비차익거래 거래량

    @FieldName("principalBidNonProfitTradeVolume")
    val principalBidNonProfitTradeVolume: Long,  // 고유 매수 비차익거래 거래량

    @FieldName("trustAskProfitTradePrice")
    val trustAskProfitTradePrice: Double,      // 위탁 매도 차익거래 거래대금

    @FieldName("principalAskProfitTradePrice")
    val principalAskProfitTradePrice: Double,  // 고유 매도 차익거래 거래대금

    @FieldName("trustBidProfitTradePrice")
    val trustBidProfitTradePrice: Double,      // 위탁 매수 차익거래 거래대금

    @FieldName("principalBidProfitTradePrice")
    val principalBidProfitTradePrice: Double,  // 고유 매수 차익거래 거래대금

    @FieldName("trustAskNonProfitTradePrice")
    val trustAskNonProfitTradePrice: Double,      // 위탁 매도 비차익거래 거래대금

    @FieldName("principalAskNonProfitTradePrice")
    val principalAskNonProfitTradePrice: Double,  // 고유 매도 비차익거래 거래대금

    @FieldName("trustBidNonProfitTradePrice")
    val trustBidNonProfitTradePrice: Double,      // 위탁 매수 비차익거래 거래대금

    @FieldName("principalBidNonProfitTradePrice")
    val principalBidNonProfitTradePrice: Double,  // 고유 매수 비차익거래 거래대금

    @FieldName("tradeTimestamp")
    val tradeTimestamp: Long,                     // 체결 일시
): RealTimeBaseData() {
    // Builds the model field by field from a realtime Program; every value is copied as-is, with
    // no conversion or rounding. A field added to both types must also be added here, since the
    // named arguments will not pick it up.
    constructor(program: Program): this(
        askProfitTradeVolume = program.askProfitTradeVolume,
        askProfitTradePrice = program.askProfitTradePrice,
        askNonProfitTradeVolume = program.askNonProfitTradeVolume,
        askNonProfitTradePrice = program.askNonProfitTradePrice,
        bidProfitTradeVolume = program.bidProfitTradeVolume,
        bidProfitTradePrice = program.bidProfitTradePrice,
        bidNonProfitTradeVolume = program.bidNonProfitTradeVolume,
        bidNonProfitTradePrice = program.bidNonProfitTradePrice,
        trustAskProfitTradeVolume = program.trustAskProfitTradeVolume,
        principalAskProfitTradeVolume = program.principalAskProfitTradeVolume,
        trustBidProfitTradeVolume = program.trustBidProfitTradeVolume,
        principalBidProfitTradeVolume = program.principalBidProfitTradeVolume,
        trustAskNonProfitTradeVolume = program.trustAskNonProfitTradeVolume,
        principalAskNonProfitTradeVolume = program.principalAskNonProfitTradeVolume,
        trustBidNonProfitTradeVolume = program.trustBidNonProfitTradeVolume,
        principalBidNonProfitTradeVolume = program.principalBidNonProfitTradeVolume,
        trustAskProfitTradePrice = program.trustAskProfitTradePrice,
        principalAskProfitTradePrice = program.principalAskProfitTradePrice,
        trustBidProfitTradePrice = program.trustBidProfitTradePrice,
        principalBidProfitTradePrice = program.principalBidProfitTradePrice,
        trustAskNonProfitTradePrice = program.trustAskNonProfitTradePrice,
        principalAskNonProfitTradePrice = program.principalAskNonProfitTradePrice,
        trustBidNonProfitTradePrice = program.trustBidNonProfitTradePrice,
        principalBidNonProfitTradePrice = program.principalBidNonProfitTradePrice,
        tradeTimestamp = program.tradeTimestamp,
    ) {
        // code, streamType and timestamp belong to RealTimeBaseData, so they cannot be
        // primary-constructor arguments here. They are set in this body after the base object
        // exists instead.
        this.code = program.code
        // The Program's stream type is passed through toStreamType rather than copied directly, so
        // its type differs from the one held by the base class.
        this.streamType = toStreamType(program.streamType)
        // timestamp is the base message time and is kept apart from tradeTimestamp, the execution
        // time in the primary constructor. The two can differ, so neither should be used in place
        // of the other.
        this.timestamp = program.timestamp
    }
}
