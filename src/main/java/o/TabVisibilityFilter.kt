/*
 * Tab filter that reports every position as visible, so no tab is hidden.
 */
package o

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip

internal class TabVisibilityFilter : NewPagerSlidingTabStrip.TabFilter {
    override fun isTabVisible(position: Int): Boolean = true
}
