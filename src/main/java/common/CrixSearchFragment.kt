package common

import com.torlavia.stockplus.ui.search.SearchTab

/** The asset search screen's 코인 tab. */
class CrixSearchFragment : SearchBaseFragment() {
    override val tab: SearchTab = SearchTab.CRIX
    override val title: String = "코인"
}
