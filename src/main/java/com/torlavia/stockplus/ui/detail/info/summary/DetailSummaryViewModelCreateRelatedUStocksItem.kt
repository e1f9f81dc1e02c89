/*
 * Turns an unlisted-stock response into a related-stocks section whose title comes from a string
 * resource. Each entry maps to one stock row, and the rows keep the response's order.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.unlist.UStocksResponse
import o.ContextProvider as AppContextHolder

internal fun createRelatedUStocksItem(response: UStocksResponse) =
    DetailSummaryListItem.RelatedStocks(
        title = AppContextHolder.get()?.getString(R.string.detail_summary_related_ustocks) ?: "",
        stocks =
            response.uStocks.map {
                // Every entry uses type 2 with the debt-structure flag on.
                DetailSummaryListItem.Stock(
                    type = 2,
                    name = it.koreanName,
                    code = it.code,
                    displayCode = it.shortCode,
                    isDebtStructureVisible = true,
                    changeRate = it.changeRate,
                )
            },
    )
