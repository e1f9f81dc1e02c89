/*
 * Profit filter options; ALL alone carries a null filter string.
 */
package com.torlavia.stockplus.core.model.social

/**
 * 수익 필터 타입
 */
enum class BoardProfitFilterType(val filter: String?) {
    ALL(null),
    SHAREHOLDER_CERT("SHAREHOLDER_CERT"),
    PROFIT_CERT("PROFIT_CERT"),
}
