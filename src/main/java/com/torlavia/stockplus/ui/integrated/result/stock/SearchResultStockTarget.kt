package com.torlavia.stockplus.ui.integrated.result.stock

/**
 * Which markets a stock search covers; sent to the search backend as the "target" query value.
 */
enum class SearchResultStockTarget {
    All,
    KOR_STOCK,
    FOREIGN_STOCK,
    FUTURE,
    UTC_STOCK,
    CRIX
}
