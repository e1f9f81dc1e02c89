/*
 * Handles selection in the product tabs of a TabsComponent, bolding the chosen tab's label and
 * restoring normal weight when it loses selection. A real change of position stores the new index,
 * selects that product's code in the adapter, then refreshes the section and notifies; reselection
 * does nothing.
 */
package o

import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout

class ProductTabSelectedListener(
    private val tabLayout: TabLayout,
    private val component: TabsComponent
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)
        val tabIndex = tab.position
        if (component.updateSelectedIndex() != tabIndex) {
            component.setSelectedIndex(tabIndex)
            // The item at this position must be an Entry, or the cast throws.
            val productEntry = component.items[tabIndex] as TabsComponent.Entry
            component.adapter.selectItem(productEntry.code)
            component.refreshSection()
            component.notifyChanged()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
