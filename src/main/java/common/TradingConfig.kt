package common

/** The trading settings the remote config gives: the transaction tax rate of a sale. */
interface TradingConfig {
    fun transactionTaxRate(): Float
}
