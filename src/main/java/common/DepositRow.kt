package common

/**
 * One day of the market's surrounding funds as the deposits screen lists it: the day's timestamp,
 * its date text and the customer deposits, uncollected amount, credit balance and futures
 * deposits (won).
 */
data class DepositRow(
    val timestamp: Long,
    val date: String,
    val depositPrice: Double,
    val uncollectedPrice: Double,
    val creditTradeFinancingPrice: Double,
    val derivativeDepositPrice: Double,
)
