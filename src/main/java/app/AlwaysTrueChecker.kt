/*
 * Tab checker that reports every tab position as enabled, ignoring the index passed in.
 */
package app

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip

class AlwaysTrueChecker internal constructor() : NewPagerSlidingTabStrip.TabEnabledChecker {
    override fun isTabEnabled(position: Int): Boolean {
        return true
    }
}
