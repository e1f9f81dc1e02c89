package common

import com.torlavia.stockplus.ui.search.SearchTab

/** The asset search screen's 비상장 tab. */
class UnlistSearchFragment : SearchBaseFragment() {
    override val tab: SearchTab = SearchTab.UNLIST
    override val title: String = "비상장"
}
