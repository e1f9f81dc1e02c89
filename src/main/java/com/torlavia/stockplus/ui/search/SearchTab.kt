/*
 * Each search tab carries the query string that is logged when the tab is entered.
 */
package com.torlavia.stockplus.ui.search

enum class SearchTab(val schemeQuery: String) {
    TOTAL("all"),
    KOREA("domestic"),
    OVERSEA("foreign"),
    FUTURE("future"),
    UNLIST("unlist"),
    CRIX("coin")
}
