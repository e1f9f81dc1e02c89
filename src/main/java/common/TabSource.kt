package common

import com.torlavia.stockplus.model.data.detail.TabInterface

/** The tabs of a top tab bar: the tab at each position, and what happens when one is selected. */
interface TabSource {
    fun tabAt(index: Int): TabInterface

    fun onTabSelected(index: Int)
}
