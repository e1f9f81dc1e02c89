/*
 * Seventeen constants. The blank line before SEARCH has no effect, and ordinals still run without
 * a gap.
 */
package com.torlavia.stockplus.di

/**
 * Rest API 사용하는 서버 목록
 */
enum class KsRetrofits {
    APP_IRON,
    APPS_FLYER,
    AUTH,
    CHART_ANALYSIS,
    CRIX,
    DATA_VALUE,
    NEWS,
    PAGES,
    QUOTATION,
    QUOTATION_QUANT,

    SEARCH,
    STOCK_BASKET,
    STOCKPLUS,
    UNLIST_STOCK,
    VTRADE,
    MASTER,
    SPN,
}
