package common

/** Conditions the order screens report when data they rely on is absent. */
enum class ErrorCode {
    STOCK_INFO_MISSING
}
