/*
 * Function object applying one fixed expanded flag to a list item, usable directly as a map
 * lambda.
 */
package com.torlavia.stockplus.ui.detail.info.company.investment

class ExpandItemMapper(private val expanded: Boolean) :
    (InvestmentCompanyDetailListItem) -> InvestmentCompanyDetailListItem {
    override fun invoke(
        item: InvestmentCompanyDetailListItem
    ): InvestmentCompanyDetailListItem {
        // Other kinds, such as Divider, return unchanged.
        return when (item) {
            is InvestmentCompanyDetailListItem.Header -> item.copy(isExpanded = expanded)
            is InvestmentCompanyDetailListItem.Item -> item.withFlag(
                expanded
            )

            else -> item
        }
    }
}
