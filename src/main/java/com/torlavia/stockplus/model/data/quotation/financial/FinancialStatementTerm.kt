/*
 * Period terms with key strings; UNKNOWN's key alone is lowercase.
 */
package com.torlavia.stockplus.model.data.quotation.financial

enum class FinancialStatementTerm(val key: String) {
    years("YEAR"),
    quarters("QUARTER"),
    UNKNOWN("unknown")
}
