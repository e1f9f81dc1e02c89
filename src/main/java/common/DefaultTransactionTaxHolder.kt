package common

/**
 * The app's [TransactionTaxHolder]: keeps the transaction tax rate the splash reads from the remote
 * config. Until one is set it holds [DEFAULT_TAX], the rate StockTaxPolicy falls back to.
 */
class DefaultTransactionTaxHolder : TransactionTaxHolder, TradingConfig {

    @Volatile
    var transactionTax: Float = DEFAULT_TAX
        private set

    override fun setTransactionTax(tax: Float) {
        transactionTax = tax
    }

    override fun transactionTaxRate(): Float = transactionTax

    companion object {
        /** 0.18%. */
        const val DEFAULT_TAX = 0.0018f
    }
}
