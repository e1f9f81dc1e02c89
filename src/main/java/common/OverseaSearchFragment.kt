package common

import com.torlavia.stockplus.ui.search.SearchTab

/** The asset search screen's 해외·환율 tab. */
class OverseaSearchFragment : SearchBaseFragment() {
    override val tab: SearchTab = SearchTab.OVERSEA
    override val title: String
        get() = viewModel.worldTabName
}
