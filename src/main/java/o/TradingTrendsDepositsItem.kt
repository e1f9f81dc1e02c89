/*
 * Holds one dated row of deposit, uncollected, financing and derivative amounts.
 */
package o

data class TradingTrendsDepositsItem(
    val timestamp: Long,
    val dateText: String,
    val deposit: Long,
    val uncollected: Long,
    val creditTradeFinancing: Long,
    val derivativeDeposit: Long
)
