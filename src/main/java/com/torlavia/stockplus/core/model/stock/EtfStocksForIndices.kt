/*
 * Pairs one index stock with a list of ETF stocks, with fields bound to JSON keys for Gson.
 */
package com.torlavia.stockplus.core.model.stock

import com.google.gson.annotations.SerializedName

data class EtfStocksForIndices(
    @SerializedName("index") val index: Stock,
    @SerializedName("etf_stocks") val etfStocks: List<Stock>
)
