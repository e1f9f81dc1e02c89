package com.torlavia.stockplus.core.model.quotation.candle

import com.google.gson.annotations.SerializedName

/**
 * 선물 캔들 정보 (연속)
 */
data class FutureCandlesContinuousResponse(
	/**
	 * 종목 코드
	 */
	@SerializedName("code")
	val code: String,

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
	 * 거래가
	 */
	@SerializedName("tradePrices")
	val tradePrices: List<Double>,

	/**
	 * 누적 거래량
	 */
	@SerializedName("candleAccTradeVolumes")
	val candleAccTradeVolumes: List<Double>,

	/**
	 * 누적 거래대금
	 */
	@SerializedName("candleAccTradePrices")
	val candleAccTradePrices: List<Double>,

	/**
	 * 캔들 기준시간
	 */
	@SerializedName("candleTimes")
	val candleTimes: List<String>,

	/**
	 * 캔들 기준시간 (timestamp)
	 */
	@SerializedName("candleTimestamps")
	val candleTimestamps: List<Long>,

	/**
	 * 캔들 구분
	 */
	@SerializedName("unit")
	val unit: Long,

	/**
	 * 캔들 기준 일자
	 */
	@SerializedName("dates")
	val dates: List<String>
)
