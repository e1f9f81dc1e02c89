package common

import com.torlavia.stockplus.ui.search.SearchTab

/** The asset search screen's 선물 tab. */
class FutureSearchFragment : SearchBaseFragment() {
    override val tab: SearchTab = SearchTab.FUTURE
    override val title: String = "선물"
}
