/*
 * Reacts to changes in the trend tabs of a TabsComponent: the selected tab's label turns bold and
 * the unselected one returns to normal. Only when the chosen position differs from the component's
 * current index does it switch trend, relabel the empty-state text and refresh, in that order.
 */
package o

import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout

class EmptyTabSelectedListener(
    private val tabLayout: TabLayout,
    private val component: TabsComponent
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)
        val tabIndex = tab.position
        if (component.updateSelectedIndex() != tabIndex) {
            component.setSelectedTrendIndex(tabIndex)
            // The item at the tab's position must be a Section, or the cast throws
            // ClassCastException.
            val section = component.trendItems[tabIndex] as TabsComponent.Section
            component.adapter.selectTrend(section.symbol)
            // The label is set after selectTrend, so currentTrendType() already reflects the newly
            // chosen trend.
            component.binding.emptyText.text = "${component.adapter.currentTrendType()?.displayName} 종목이 없습니다."
            component.refreshSection()
            component.notifyChanged()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
