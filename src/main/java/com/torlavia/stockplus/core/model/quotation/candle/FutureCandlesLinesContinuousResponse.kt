package com.torlavia.stockplus.core.model.quotation.candle

import com.google.gson.annotations.SerializedName

/**
 * 선물 차트 캔들 응답 (연속)
 */
data class FutureCandlesLinesContinuousResponse(
	/**
	 * 장 시간
	 */
	@SerializedName("businessTime")
	val businessTime: BusinessTime,

	/**
	 * 전일 종가
	 */
	@SerializedName("prevClosingPrice")
	val prevClosingPrice: Double,

	/**
	 * 거래 일자
	 */
	@SerializedName("date")
	val date: String,

	/**
	 * 선물 캔들 정보 (연속)
	 */
	@SerializedName("candles")
	val candles: FutureCandlesContinuousResponse?
)
