package com.torlavia.stockplus.core.model.quotation.candle

import o.mergeTransportInfo

/**
 * 선물 캔들 정보 (연속)
 */
data class FutureCandlesContinuousResponse(
	/**
	 * 종목 코드
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "code")
	val code: String,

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
	 * 거래가
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "tradePrices")
	val tradePrices: List<Double>,

	/**
	 * 누적 거래량
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradeVolumes")
	val candleAccTradeVolumes: List<Double>,

	/**
	 * 누적 거래대금
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradePrices")
	val candleAccTradePrices: List<Double>,

	/**
	 * 캔들 기준시간
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "candleTimes")
	val candleTimes: List<String>,

	/**
	 * 캔들 기준시간 (timestamp)
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "candleTimestamps")
	val candleTimestamps: List<Long>,

	/**
	 * 캔들 구분
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "unit")
	val unit: Long,

	/**
	 * 캔들 기준 일자
	 */
	@mergeTransportInfo(ProtoBufTypeBuilder = "dates")
	val dates: List<String>
)
