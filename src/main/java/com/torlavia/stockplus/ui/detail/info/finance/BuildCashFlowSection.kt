/*
 * Builds the cash-flow table section of the finance detail list from financial statements. Each
 * kept statement becomes one dated column holding labelled operating, investing and financing
 * values plus its consensus flag, and those same values then drive the date columns and the
 * starting column.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import common.CashFlowValue
import common.FinanceDateFormatter

private suspend fun DetailFinanceViewModel.buildCashFlowSection(
    statements: List<FinancialStatement>,
    term: FinancialTerms,
    zendeskTips: List<PlusTip>?,
): DetailFinanceListItem.Section {

    // Filtering runs before take, so the columns are the first eight statements that have at least
    // one figure, in input order.
    val filtered = statements
        .filter { s ->
            s.operatingCashFlow != null ||
                    s.invertingCashFlow != null ||
                    s.financingCashFlow != null
        }
        .take(8)

    // A date that the formatter cannot render gets an empty label, and its column is still kept.
    val values = filtered.map { s ->
        DetailFinanceListItem.Section.CashFlow(
            date = FinanceDateFormatter.formatDisplayDate(s.displayDate, term) ?: "",
            operating = CashFlowValue(
                getString(R.string.detail_financial_cash_flow_op),
                s.operatingCashFlow,
                null,
                false
            ),
            investing = CashFlowValue(
                getString(R.string.detail_financial_cash_flow_investment),
                s.invertingCashFlow,
                null,
                false
            ),
            financing = CashFlowValue(
                getString(R.string.detail_financial_cash_flow_financial),
                s.financingCashFlow,
                null,
                false
            ),
            consensus = s.isConsensus
        )
    }

    // For the start index, consensus flags [true, true, false] give 2, all true give 0, and an
    // empty list gives -1.
    return DetailFinanceListItem.Section(
        type = 5,
        title = getString(R.string.detail_financial_cash_flow),
        term = term,
        columns = buildDateColumns(values, filtered.lastOrNull()?.displayDate, term, false),
        zendeskTips = zendeskTips,
        false,
        // First non-consensus column, else the first consensus one
        startConsensusIndex = values.indexOfFirst { !it.consensus }
            .takeIf { it >= 0 }
            ?: values.indexOfFirst { it.consensus },
    )
}
