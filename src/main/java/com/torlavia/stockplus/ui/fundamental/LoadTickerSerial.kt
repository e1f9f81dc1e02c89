/*
 * Serializes only the summary's tickerSymbol, using the serializer that tickerSerializer gives for
 * this view model, and ignores the summary's other fields.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse

private suspend fun FundamentalDetailViewModel.loadTickerSerial(
    summary: FundamentalsSummaryResponse.FundamentalSummary,
): Any? = tickerSerializer(this).serialize(summary.tickerSymbol)
