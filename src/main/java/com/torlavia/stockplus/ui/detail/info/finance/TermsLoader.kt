/*
 * Fetches the finance list for the stock code using the terms supplied by the caller; any
 * Exception is reported and returns null.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialTerms
import common.ErrorReporter

internal class TermsLoader(
    private val viewModel: DetailFinanceViewModel,
    private val terms: FinancialTerms,
) {
    suspend fun load(): List<FinancialResponse>? = try {
        viewModel.getRepository().fetchFinanceList(viewModel.stockCode, terms)
    } catch (exception: Exception) {
        ErrorReporter.report(exception)
        null
    }
}
