package common

/** Keeps the transaction tax rate that trading calculations use. */
interface TransactionTaxHolder {
    fun setTransactionTax(tax: Float)
}
