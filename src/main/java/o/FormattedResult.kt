/*
 * Pairs a Quotation with its Profit in one value with data-class equality and copy.
 */
package o

data class FormattedResult(
    val quotation: Quotation,
    val profit: Profit
)
