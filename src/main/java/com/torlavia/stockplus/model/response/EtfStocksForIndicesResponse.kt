/*
 * Wraps the list of ETF stock entries for indices that is read from the etf_stocks_for_indices
 * key.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.stock.EtfStocksForIndices
import o.JsonName as ServerField

data class EtfStocksForIndicesResponse(
    @ServerField("etf_stocks_for_indices")
    val etfStocksForIndices: List<EtfStocksForIndices>
)
