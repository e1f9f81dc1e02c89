package com.torlavia.stockplus.ui.search

/** 검색 화면의 용도. Passed between screens by its ordinal, so the order stays. */
enum class SearchViewMode {
    INTEGRATION_SEARCH,
    ADD_FAVORITE_STOCK,
    ADD_CHART,
    ADD_ALARM,
    TRADING,
    TRADING_WITH_USA,
}
