/*
 * Warning levels for a market, in order: none, caution, alert, risk.
 */
package com.torlavia.stockplus.realtime.data

enum class CrixMarketWarning {
    NONE,
    CAUTION,
    ALERT,
    RISK
}
