package com.torlavia.stockplus.core.model.quotation.candle

import o.mergeTransportInfo

/**
 * 선물 차트 캔들 응답 (연속)
 */
data class FutureCandlesLinesContinuousResponse(
	/**
	 * 장 시간
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "businessTime")
	val businessTime: BusinessTime,

	/**
	 * 전일 종가
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "prevClosingPrice")
	val prevClosingPrice: Double,

	/**
	 * 거래 일자
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "date")
	val date: String,

	/**
	 * 선물 캔들 정보 (연속)
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "candles")
	val candles: FutureCandlesContinuousResponse?
)
