package com.torlavia.stockplus.core.model.quotation.candle

import com.torlavia.stockplus.core.model.quotation.Change
import com.google.gson.annotations.SerializedName

/**
 * 환율 캔들 응답 데이터 모델
 */
data class ForexCandlesResponse(
    /**
     * 캔들 기준일자
     */
    @SerializedName("dates")
    val dates: List<String>,

    /**
     * 캔들 기준시간
     */
    @SerializedName("times")
    val times: List<String>,

    /**
     * 캔들 기준시간 ("tickTimes" 키도 허용)
     */
    @SerializedName("candleTimes", alternate = ["tickTimes"])
    val candleTimes: List<String>,

    /**
     * 시가
     */
    @SerializedName("openingPrices")
    val openingPrices: List<Double>,

    /**
     * 고가
     */
    @SerializedName("highPrices")
    val highPrices: List<Double>,

    /**
     * 저가
     */
    @SerializedName("lowPrices")
    val lowPrices: List<Double>,

    /**
     * 환율
     */
    @SerializedName("basePrices")
    val basePrices: List<Double>,

    /**
     * 기준가시간 timestamp
     */
    @SerializedName("candleTimestamps")
    val candleTimestamps: List<Long>,

    /**
     * 전일대비 구분
     */
    @SerializedName("changes")
    val changes: List<Change>,

    /**
     * 전일대비가
     */
    @SerializedName("changePrices")
    val changePrices: List<Double>,

    /**
     * 전일대비 등락율
     */
    @SerializedName("changeRates")
    val changeRates: List<Double>,

    /**
     * 미국달러환율
     */
    @SerializedName("usDollarRates")
    val usDollarRates: List<Double>
)
