/*
 * Builds the profit-and-loss table for the finance detail screen. Statements with sales, operating
 * profit or owners' net profit are kept, up to eight. Each becomes a row of a period label and
 * three metrics. A metric's growth is replaced by plus or minus Double.MAX_VALUE when the
 * statement marks a turn to profit or to deficit. The rows go to the view model's buildChartItems.
 * The tooltip manager decides whether the Table shows a chart guide.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import com.torlavia.stockplus.util.TooltipType
import o.PeriodFormatter as FinancialDateFormatter
import o.FinancialMetric

internal fun buildProfitFinanceItem(
    statements: List<FinancialStatement>,
    model: DetailFinanceViewModel,
    terms: FinancialTerms,
    tips: List<PlusTip>
): DetailFinanceListItem.Table {
    // The filter runs before take(8), so statements without any of the three values never take one
    // of the eight slots.
    val statements = statements
        .filter {
            it.run {
                sales != null || operatingProfit != null || ownersNetProfit != null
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
                        DetailFinanceViewModel.getString(R.string.company_sales),
                        sales,
                        // A turn to profit or deficit is ranked as an extreme growth rate
                        salesGrowthYoy?.toDouble()?.let {
                            // For example, a growth of 12.5 with salesTurnTo null stays 12.5, and
                            // a turn to PROFIT gives Double.MAX_VALUE; a null growth stays null
                            // even on a turn, because let never runs.
                            when (salesTurnTo) {
                                FinancialStatement.TurnTo.PROFIT -> Double.MAX_VALUE
                                FinancialStatement.TurnTo.DEFICIT -> -Double.MAX_VALUE
                                null -> it
                            }
                        }
                    ),
                    FinancialMetric(
                        DetailFinanceViewModel.getString(R.string.company_op_profit),
                        operatingProfit,
                        operatingProfitGrowthYoy?.toDouble()?.let {
                            // Operating profit growth gets the same mapping, driven by
                            // operatingProfitTurnTo.
                            when (operatingProfitTurnTo) {
                                FinancialStatement.TurnTo.PROFIT -> Double.MAX_VALUE
                                FinancialStatement.TurnTo.DEFICIT -> -Double.MAX_VALUE
                                null -> it
                            }
                        }
                    ),
                    FinancialMetric(
                        DetailFinanceViewModel.getString(R.string.detail_financial_help_title2),
                        ownersNetProfit,
                        this.netProfitGrowthYoy?.toDouble()?.let {
                            // Net profit growth gets the same mapping, driven by netProfitTurnTo.
                            when (netProfitTurnTo) {
                                FinancialStatement.TurnTo.PROFIT -> Double.MAX_VALUE
                                FinancialStatement.TurnTo.DEFICIT -> -Double.MAX_VALUE
                                null -> it
                            }
                        }
                    ),
                    isConsensus
                )
            }
        }

    // First non-consensus row, or the first consensus row when there is none
    val consensus = rows.indexOfFirst { !it.consensus }
    val title = DetailFinanceViewModel.getString(R.string.detail_financial_profit_loss)

    val chartItems = model.buildChartItems(
        rows,
        statements.lastOrNull()?.displayDate,
        terms,
        true
    )

    // The result is passed to the Table as showChartGuide; the balance builder passes no such
    // argument.
    val chartGuide = model.tooltipManager
        .shouldShowTooltip(TooltipType.DETAIL_FINANCIAL_CHART_GUIDE)

    // With no rows both index searches return -1, so consensus is -1; when every row is consensus
    // the fallback gives 0.
    return DetailFinanceListItem.Table(
        3,
        title,
        terms,
        chartItems,
        tips,
        showChartGuide = chartGuide,
        consensus = if (consensus >= 0) consensus else rows.indexOfFirst { it.consensus },
    )
}
