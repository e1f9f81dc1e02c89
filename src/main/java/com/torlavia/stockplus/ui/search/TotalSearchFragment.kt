package com.torlavia.stockplus.ui.search

import common.SearchBaseFragment

/** The asset search screen's total tab: every market's rows in one list. */
class TotalSearchFragment : SearchBaseFragment() {
    override val tab: SearchTab = SearchTab.TOTAL
    override val title: String = "전체"
}
