package o

/**
 * How the simple order screen opens: buying or selling a Korean or a US stock, the holdings view,
 * or the default entry.
 */
enum class OrderMode {
    DEFAULT,
    BUY_KR,
    SELL_KR,
    BUY_US,
    SELL_US,
    HOLDINGS
}
