/*
 * Declares six filter rules for search items, with NO_FILTER declared first.
 */
package com.torlavia.stockplus.ui.search

enum class SearchItemFilterRule {
    NO_FILTER,
    TRADING,
    TRADING_WITH_OTHER_MARKETS,
    ALARM,
    HAS_LOUNGE,
    ADD_CHART
}
