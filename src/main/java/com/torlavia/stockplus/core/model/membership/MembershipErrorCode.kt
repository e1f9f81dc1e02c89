/*
 * Holds membership error code strings and an enum of stock event types, each pairing a code
 * identical to its constant name with a Korean label.
 */
package com.torlavia.stockplus.core.model.membership

object MembershipErrorCode {
    const val BLOCK_INVESTMENT_LEVEL_UP = "SPMB0006"
    const val BLOCK_INVESTMENT_LEVEL_UP_NEED_UPDATE = "SPMB0007"

    enum class StockEventType(val code: String, val eventName: String) {
        AMOUNT_CHANGE("AMOUNT_CHANGE", "권리변동"),
        STOCK_SPLIT("STOCK_SPLIT", "액면분할"),
        REVERSE_STOCK_SPLIT("REVERSE_STOCK_SPLIT", "액면병합"),
        FREE_CAPITAL_INCREASE("FREE_CAPITAL_INCREASE", "무상증자"),
        FREE_CAPITAL_REDUCTION("FREE_CAPITAL_REDUCTION", "무상감자"),
        PAID_CAPITAL_INCREASE("PAID_CAPITAL_INCREASE", "유상증자"),
        PAID_CAPITAL_REDUCTION("PAID_CAPITAL_REDUCTION", "유상감자")
    }
}
