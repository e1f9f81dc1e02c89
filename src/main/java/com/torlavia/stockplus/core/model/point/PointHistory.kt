package com.torlavia.stockplus.core.model.point

import o.JsonKey

/**
 * 포인트 적립/차감 히스토리
 *
 * key: 각 메시지별 고유키
 * date: 일시
 * desc: 설명
 * point: 포인트양
 */
data class PointHistory(
        @JsonKey(value = "key")   val key: String,
        @JsonKey(value = "date")  val date: String,
        @JsonKey(value = "desc")  val desc: String,
        @JsonKey(value = "point") val point: Int = 0)
