/*
 * Enumerates trading sessions: pre-market, regular and after hours, plus UNDEFINED.
 */
package com.torlavia.android.stock.model

enum class TradingHours {
    PRE_MARKET,
    REGULAR_HOURS,
    AFTER_HOURS,
    UNDEFINED
}
