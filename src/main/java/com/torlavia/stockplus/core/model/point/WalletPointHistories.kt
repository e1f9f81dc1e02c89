package com.torlavia.stockplus.core.model.point

import o.JsonKey

/**
 * point_histories 포맷을 위한 클래스
 */
data class WalletPointHistories(
        @JsonKey(value = "point_histories") val pointHistoryList: List<PointHistory>)
