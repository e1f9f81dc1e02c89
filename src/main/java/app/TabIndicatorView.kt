/*
 * Shows a row of tabs with optional dots. It asks tabAdapter for each index whether a dot shows,
 * and tells it when a tab is picked. items and tabAdapter are filled from outside; updateDots
 * walks items, while selectTab walks the inflated tab container.
 */
package app
import o.TabIndicatorBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class TabIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding = TabIndicatorBinding.inflate(LayoutInflater.from(context), this)
    val items = mutableListOf<TabItem>()
    var tabAdapter: TabIndicatorAdapter? = null


    fun updateDots() {

        val count = items.count()

        for (i in 0 until count) {

            val view = items[i].dotView

            val adapter = tabAdapter?.getTab(i)

            // The dot is hidden when there is no adapter or no tab for the index.
            view.visibility = if(adapter?.isDot() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }

    }

    fun selectTab(index: Int, notify: Boolean) {

        val container = binding.tabContainer
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            // Each container child must carry its tab index as an Int tag; any other tag makes
            // this cast throw.
            val tab = child.tag as Int

            val select = index == tab

            child.isSelected = select

            // Only the matching tab triggers the callback; an index that matches no child just
            // deselects all of them.
            if(select && notify) {
                tabAdapter?.onTabSelected(tab)
            }

        }
    }

    companion object {

        @JvmStatic
        fun TabIndicatorView.selectFromTracker(index: Int) {
            selectTab(index, true)
        }

    }
}
