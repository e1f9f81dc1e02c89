/*
 * Holds one futures quote (prices, volumes, open interest and the market session) as a real-time
 * record. It is built from deserialized fields, from a RecentFuture snapshot or from a FrontFuture
 * feed message. The deserialized path maps serialized names through FieldName and converts change
 * and session values with their adapters. The two secondary constructors copy every field and then
 * fill in code, timestamp and streamType, which live on RealTimeBaseData rather than in the
 * constructor. Nullable change and session fields are read through non-null getters with fallback
 * values.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.FrontFuture
import com.torlavia.stockplus.core.model.quotation.Change
import common.ChangeDeserializer as ChangeAdapter
import o.FieldName
import o.RegularHoursStatusAdapter
import o.FieldAdapter as TypeAdapter

/**
 * _change and _regularHoursStatus may be null here, so callers should read them through change and
 * regularHoursStatus.
 */
data class FutureData(
    @FieldName("baseDate")
    val baseDate: String,                                   // 기준일자 (영업일자)
    @FieldName("tradeDate")
    val tradeDate: String?,                                 // 체결일자
    @FieldName("tradeTime")
    val tradeTime: String?,                                 // 체결시각
    @FieldName("tradePrice")
    val tradePrice: Double,                                 // 체결가격
    @FieldName("openingPrice")
    val openingPrice: Double,                               // 시가
    @FieldName("highPrice")
    val highPrice: Double,                                  // 고가
    @FieldName("lowPrice")
    val lowPrice: Double,                                   // 저가
    @FieldName("change")
    @TypeAdapter(ChangeAdapter::class)
    val _change: Change?,                                   // 전일종가 대비 체결가격 변동
    @FieldName("changePrice")
    val changePrice: Double,                                // 전일종가 대비 체결가격 변화액
    @FieldName("prevClosingPrice")
    val prevClosingPrice: Double,                           // 전일종가
    @FieldName("changeRate")
    val changeRate: Double,                                 // 전일종가 대비 등락율
    @FieldName("tradeVolume")
    val tradeVolume: Double?,                               // 체결거래량
    @FieldName("accTradeVolume")
    val accTradeVolume: Double,                             // 누적거래량
    @FieldName("accTradePrice")
    val accTradePrice: Double?,                             // 누적거래대금
    @FieldName("unsettledTradeVolume")
    val unsettledTradeVolume: Double,                       // 미결약정수량
    @FieldName("regularHoursStatus")
    @TypeAdapter(RegularHoursStatusAdapter::class)
    private val _regularHoursStatus: RegularHoursStatus?,    // 장운영구분
) : RealTimeBaseData() {
    // Returns Change.UNKNOWN when no change value is stored, so callers never get null.
    val change: Change
        get() = _change ?: Change.UNKNOWN

    // Returns RegularHoursStatus.UNDEFINED when no session value is stored.
    val regularHoursStatus: RegularHoursStatus
        get() = _regularHoursStatus ?: RegularHoursStatus.UNDEFINED

    // Copies a RecentFuture field for field, and change and regularHoursStatus pass through with
    // no conversion.
    constructor(recentFuture: RecentFuture) : this (
        baseDate = recentFuture.baseDate,
        tradeDate = recentFuture.tradeDate,
        tradeTime = recentFuture.tradeTime,
        tradePrice = recentFuture.tradePrice,
        openingPrice = recentFuture.openingPrice,
        highPrice = recentFuture.highPrice,
        lowPrice = recentFuture.lowPrice,
        _change = recentFuture.change,
        changePrice = recentFuture.changePrice,
        prevClosingPrice = recentFuture.prevClosingPrice,
        changeRate = recentFuture.changeRate,
        tradeVolume = recentFuture.tradeVolume,
        accTradeVolume = recentFuture.accTradeVolume,
        accTradePrice = recentFuture.accTradePrice,
        unsettledTradeVolume = recentFuture.unsettledTradeVolume,
        _regularHoursStatus = recentFuture.regularHoursStatus,
    ) {
        code = recentFuture.code
        timestamp = recentFuture.timestamp
        // A record built from RecentFuture is always marked SNAPSHOT, whatever its source was,
        // while the FrontFuture constructor keeps the feed's own stream type.
        streamType = StreamType.SNAPSHOT
    }

    // Converts a feed message: change comes from its ch code via Change.fromCh, and the session
    // comes from its enum name via RegularHoursStatus.fromName. A null unsettledTradeVolume
    // becomes 0.0, so a missing value and a true zero look the same.
    constructor(future: FrontFuture) : this(
        baseDate = future.baseDate,
        tradeDate = future.tradeDate,
        tradeTime = future.tradeTime,
        tradePrice = future.tradePrice,
        openingPrice = future.openingPrice,
        highPrice = future.highPrice,
        lowPrice = future.lowPrice,
        _change = Change.fromCh(future.change.ch),
        changePrice = future.changePrice,
        prevClosingPrice = future.prevClosingPrice,
        changeRate = future.changeRate,
        tradeVolume = future.tradeVolume,
        accTradeVolume = future.accTradeVolume,
        accTradePrice = future.accTradePrice,
        unsettledTradeVolume = future.unsettledTradeVolume?.toDouble() ?: 0.0,
        _regularHoursStatus = RegularHoursStatus.fromName(future.regularHoursStatus.name),
    ){
        // These base-class properties are set only after the primary constructor has run.
        code = future.code
        // Converts the feed's stream type into the StreamType used by RealTimeBaseData.
        streamType = future.streamType.toStreamType()
        timestamp = future.timestamp
    }
}
