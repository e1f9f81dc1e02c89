package com.torlavia.android.stock.model

/**
 * 주가지수의 장시간
 */
enum class IndexHours {
    /**
     * UNDEFINED is the first constant, so its ordinal is 0.
     */
    UNDEFINED,

    /**
     * 개장
     */
    OPENING,

    /**
     * 폐장
     */
    CLOSING,

    /**
     * 정규장
     */
    REGULAR_HOURS,
}
