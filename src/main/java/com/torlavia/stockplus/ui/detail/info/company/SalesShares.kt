/*
 * Builds one SalesShares list item from sales-share responses: the date comes from the first
 * entry, formatted by the view model, and each entry becomes a Sale.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.quotation.SalesShareResponse

fun List<SalesShareResponse>.toSalesShares(
    viewModel: DetailCompanyViewModel
) = DetailCompanyListItem.SalesShares(
    displayDate = viewModel.formatDate(
        this.firstOrNull()?.displayDate,
        "yyyy-MM-dd"
    ),
    sales = this.map {
        // Ratio is scaled by 100, so 0.25 gives 25.0; a null product name becomes empty.
        DetailCompanyListItem.SalesShares.Sale(
            name = it.mainProduct ?: "",
            sharesRate = it.salesRatio * 100.toDouble()
        )
    }
)
