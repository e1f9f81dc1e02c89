/*
 * Describes one tip section read from JSON: two ids, a description and an optional key naming the
 * financial topic it covers.
 */
package com.torlavia.stockplus.network.entities.v14

import o.JsonName

data class PlusTipSectionEntity(
    @field:JsonName(name = "id")
    val id: Long,
    @field:JsonName(name = "section_id")
    val sectionId: Long,
    @field:JsonName(name = "section_key")
    val sectionKey: Key?,
    @field:JsonName(name = "description")
    val description: String
) {
    /**
     * Each constant is tagged with the string the JSON uses for it, so the JsonName value, not the
     * Kotlin name, must match the data. Adding a topic means adding a constant together with its
     * JsonName.
     */
    enum class Key {
        /**
         * 손익계산서
         * */
        @JsonName(name = "income_statement")
        IncomeStatement,
        @JsonName(name = "earning_announcement")
        EarningAnnouncement,
        @JsonName(name = "balance_sheet")
        BalanceSheet,
        @JsonName(name = "invest_indicators")
        InvestIndicators,
        @JsonName(name = "per")
        Per,
        @JsonName(name = "pbr")
        Pbr,
        @JsonName(name = "ev_ebitda")
        EvEbitda,
        @JsonName(name = "operating_sales")
        OperatingSales,
        @JsonName(name = "roe")
        Roe,
        @JsonName(name = "dept_ratio")
        DeptRatio,
        @JsonName(name = "eps")
        Eps,
        @JsonName(name = "cash_flow")
        CashFlow,
        @JsonName(name = "closing_month")
        ClosingMonth,
        @JsonName(name = "sales_composition")
        SalesComposition,
        @JsonName(name = "shareholder_equity")
        ShareholderEquity,
        @JsonName(name = "investment_status")
        InvestmentStatus,
        @JsonName(name = "outstanding_shares")
        OutstandingShares,
        @JsonName(name = "dividend")
        Dividend
    }
}
