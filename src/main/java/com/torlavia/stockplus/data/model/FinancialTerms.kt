/*
 * Distinguishes yearly from quarterly financial periods as a two-value choice.
 */
package com.torlavia.stockplus.data.model

enum class FinancialTerms {
    Years,
    Quarters
}
