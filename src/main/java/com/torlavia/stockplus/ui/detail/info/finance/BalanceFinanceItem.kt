/*
 * Builds the balance-sheet table for the finance detail screen. Statements that have at least one
 * of total assets, total debt or stakeholders' equity are kept, up to eight of them. Each kept
 * statement becomes a row: a formatted period label, then three metrics that each pair a value
 * with its year-over-year growth, then its consensus flag. The rows and the last kept statement's
 * date go to the view model's buildChartItems. That result is wrapped in a Table with the terms,
 * the tips and a chosen row index.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import o.PeriodFormatter as FinancialDateFormatter
import o.FinancialMetric

internal fun buildBalanceFinanceItem(
    statements: List<FinancialStatement>,
    model: DetailFinanceViewModel,
    terms: FinancialTerms,
    tips: List<PlusTip>
): DetailFinanceListItem.Table {
    // The filter runs before take(8), so statements whose three values are all null never use up
    // one of the eight slots; because the name is shadowed, lastOrNull later sees only the kept
    // statements.
    val statements = statements
        .filter {
            it.run {
                assetTotal != null || debtTotal != null || stakeholdersEquity != null
            }
        }
        .take(8)
    val rows = statements
        .map { statement ->
            statement.run {
                DetailFinanceListItem.Table.Row(
                    FinancialDateFormatter.format(displayDate, terms)
                        .orEmpty(),
                    FinancialMetric(
                        DetailFinanceViewModel.getString(R.string.detail_financial_asset),
                        assetTotal,
                        assetTotalGrowthYoy
                    ),
                    FinancialMetric(
                        DetailFinanceViewModel.getString(R.string.detail_financial_debt),
                        debtTotal,
                        debtTotalGrowthYoy
                    ),
                    FinancialMetric(
                        DetailFinanceViewModel.getString(R.string.detail_financial_cap),
                        stakeholdersEquity,
                        stakeholdersEquityGrowthYoy
                    ),
                    isConsensus
                )
            }
        }

    // First non-consensus row, or the first consensus row when there is none
    val consensus = rows.indexOfFirst { !it.consensus }

    // With no rows both index searches return -1, so consensus is -1; when every row is consensus
    // the fallback gives 0.
    return DetailFinanceListItem.Table(
        4,
        DetailFinanceViewModel.getString(R.string.detail_financial_financial_state),
        terms,
        model.buildChartItems(rows, statements.lastOrNull()?.displayDate, terms, true),
        tips,
        consensus = if (consensus >= 0) consensus else rows.indexOfFirst { it.consensus }
    )
}
