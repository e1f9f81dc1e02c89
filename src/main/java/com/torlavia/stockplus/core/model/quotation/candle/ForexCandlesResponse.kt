package com.torlavia.stockplus.core.model.quotation.candle

import com.torlavia.stockplus.core.model.quotation.Change
import o.mergeTransportInfo

/**
 * 환율 캔들 응답 데이터 모델
 */
data class ForexCandlesResponse(
    /**
     * 캔들 기준일자
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "dates")
    val dates: List<String>,

    /**
     * 캔들 기준시간
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "times")
    val times: List<String>,

    /**
     * 캔들 기준시간 ("tickTimes" 키도 허용)
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "candleTimes", BuiltInFictitiousFunctionClassFactory = ["tickTimes"])
    val candleTimes: List<String>,

    /**
     * 시가
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "openingPrices")
    val openingPrices: List<Double>,

    /**
     * 고가
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "highPrices")
    val highPrices: List<Double>,

    /**
     * 저가
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "lowPrices")
    val lowPrices: List<Double>,

    /**
     * 환율
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "basePrices")
    val basePrices: List<Double>,

    /**
     * 기준가시간 timestamp
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "candleTimestamps")
    val candleTimestamps: List<Long>,

    /**
     * 전일대비 구분
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "changes")
    val changes: List<Change>,

    /**
     * 전일대비가
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "changePrices")
    val changePrices: List<Double>,

    /**
     * 전일대비 등락율
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "changeRates")
    val changeRates: List<Double>,

    /**
     * 미국달러환율
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "usDollarRates")
    val usDollarRates: List<Double>
)
