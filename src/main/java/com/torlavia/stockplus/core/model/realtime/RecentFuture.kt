/*
 * Holds one snapshot of a futures instrument: prices, volumes, change figures, listing data and a
 * timestamp, each filled from the serialized field whose name its annotation gives. Two fields are
 * read through adapter classes named in their annotations. The raw nullable session status is kept
 * private and reached only through a getter that never returns null.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.stockplus.core.model.quotation.Change
import common.ChangeDeserializer as ChangeAdapter
import o.FieldAdapter
import o.RegularHoursStatusAdapter
import o.SerializedField

/**
 * Each nullable field, such as tradeVolume or listingDate, may be null, while the non-null fields
 * need a value. The generated equals, hashCode and toString come from the constructor fields, so
 * they use the raw _regularHoursStatus and not the getter. So one object with null status and
 * another with UNDEFINED are not equal, although both report regularHoursStatus as UNDEFINED.
 */
data class RecentFuture(
    @field:SerializedField(name = "code") val code: String,
    @field:SerializedField(name = "market") val market: String,
    /* 시/고/저 */
    @field:SerializedField(name = "openingPrice") val openingPrice: Double,
    @field:SerializedField(name = "highPrice") val highPrice: Double,
    @field:SerializedField(name = "lowPrice") val lowPrice: Double,
    /* 최근 거래 정보 */
    @field:SerializedField(name = "tradePrice") val tradePrice: Double,
    @field:SerializedField(name = "tradeDate") val tradeDate: String?,
    @field:SerializedField(name = "tradeTime") val tradeTime: String?,
    @field:SerializedField(name = "tradeVolume") val tradeVolume: Double?,
    /* 누적 거래량, 거래대금 */
    @field:SerializedField(name = "accTradeVolume") val accTradeVolume: Double,
    @field:SerializedField(name = "accTradePrice") val accTradePrice: Double?,
    /* 미결제약정 */
    @field:SerializedField(name = "unsettledTradeVolume") val unsettledTradeVolume: Double,
    /* 등락 상태 */
    @field:SerializedField(name = "change") @field:FieldAdapter(adapter = ChangeAdapter::class) val change: Change,
    @field:SerializedField(name = "changePrice") val changePrice: Double,
    @field:SerializedField(name = "changeRate") val changeRate: Double,
    /* 기준일, 종목명 */
    @field:SerializedField(name = "baseDate") val baseDate: String,
    @field:SerializedField(name = "koreanName") val koreanName: String,
    @field:SerializedField(name = "englishName") val englishName: String,
    /* 상장일, 상장폐지일 */
    @field:SerializedField(name = "listingDate") val listingDate: String?,
    @field:SerializedField(name = "delistingDate") val delistingDate: String?,
    /* 상한가, 하한가 */
    @field:SerializedField(name = "upperLimit") val upperLimit: Double?,
    @field:SerializedField(name = "lowerLimit") val lowerLimit: Double?,
    /* 기준 가격, 거래 정지 여부 */
    @field:SerializedField(name = "basePrice") val basePrice: Double?,
    @field:SerializedField(name = "isTradingSuspended") val isTradingSuspended: Boolean?,
    /* 전일 종가, 전일 정산 건수, 전일 정산 거래량 */
    @field:SerializedField(name = "prevClosingPrice") val prevClosingPrice: Double,
    @field:SerializedField(name = "prevSettlementCount") val prevSettlementCount: Long?,
    @field:SerializedField(name = "prevSettlementVolume") val prevSettlementVolume: Double?,
    /* 타임스탬프 */
    @field:SerializedField(name = "timestamp") val timestamp: Long,
    /* 부호 포함 등락 가격, 등락률 */
    @field:SerializedField(name = "signedChangePrice") val signedChangePrice: Double,
    @field:SerializedField(name = "signedChangeRate") val signedChangeRate: Double,
    /* 정규장과 시간 외 시장 구분 */
    @Suppress("PropertyName")
    @field:SerializedField(name = "regularHoursStatus") @field:FieldAdapter(adapter = RegularHoursStatusAdapter::class) private val _regularHoursStatus: RegularHoursStatus?
) {
    // 값이 없으면 UNDEFINED
    val regularHoursStatus: RegularHoursStatus get() = _regularHoursStatus ?: RegularHoursStatus.UNDEFINED
}
