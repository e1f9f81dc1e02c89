package com.torlavia.stockplus.ui.search

import o.SearchTabInfo

/** 검색 화면의 용도. Passed between screens by its ordinal, so the order stays. */
enum class SearchViewMode {
    INTEGRATION_SEARCH,
    ADD_FAVORITE_STOCK,
    ADD_CHART,
    ADD_ALARM,
    TRADING,
    TRADING_WITH_USA,
    ;

    /**
     * The tabs the screen shows in this mode, in order: every market while searching or picking
     * favourites, the charted markets for a chart, the alarm-capable ones for an alarm, and only
     * domestic stocks (plus foreign ones with USA) for trading.
     */
    val tabInfoList: List<SearchTabInfo>
        get() = when (this) {
            INTEGRATION_SEARCH, ADD_FAVORITE_STOCK ->
                listOf(SearchTab.KOREA, SearchTab.OVERSEA, SearchTab.FUTURE, SearchTab.UNLIST, SearchTab.CRIX)
            ADD_CHART -> listOf(SearchTab.KOREA, SearchTab.OVERSEA, SearchTab.FUTURE, SearchTab.CRIX)
            ADD_ALARM -> listOf(SearchTab.KOREA, SearchTab.OVERSEA, SearchTab.CRIX)
            TRADING -> listOf(SearchTab.KOREA)
            TRADING_WITH_USA -> listOf(SearchTab.KOREA, SearchTab.OVERSEA)
        }.map { SearchTabInfo(it.defaultTitle, it) }
}

/** The title a tab shows until the screen renames it (the foreign tab takes the world tab name). */
val SearchTab.defaultTitle: String
    get() = when (this) {
        SearchTab.TOTAL -> "전체"
        SearchTab.KOREA -> "국내"
        SearchTab.OVERSEA -> "해외·환율"
        SearchTab.FUTURE -> "선물"
        SearchTab.UNLIST -> "비상장"
        SearchTab.CRIX -> "코인"
    }
