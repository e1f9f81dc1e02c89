package realtime

import com.torlavia.stockplus.model.data.detail.TabInterface
import common.TabSource

/** A top tab bar's tabs, given by position ([getTab]); the bar reads them as a [TabSource]. */
interface TabProvider : TabSource {
    fun getTab(position: Int): TabInterface

    override fun tabAt(index: Int): TabInterface = getTab(index)
}
