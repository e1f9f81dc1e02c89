/*
 * Positions the tooltip inside a header row and then shows it. It reads the on-screen rectangles
 * of the header root, the tab and the sort filter, and turns them into margins relative to the
 * root.
 */
package o

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

class MarginAlignRunnable(private val view: View, private val properties: TipListAdapter.HeaderViewHolder) :
    Runnable {

    override fun run() {
        val globalVisiblePlus = Rect()
        properties.binding.root.getGlobalVisibleRect(globalVisiblePlus)

        val globalVisibleTab = Rect()
        properties.binding.tabBar.tab.getGlobalVisibleRect(globalVisibleTab)

        val globalVisibleSortFilter = Rect()
        properties.binding.sortFilter.getGlobalVisibleRect(globalVisibleSortFilter)

        // Place the tooltip right below the sort filter, aligned with the tab's left edge.
        properties.binding.tooltip.root.also {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // Global coordinates become offsets from the root, so a tab left of 48 and a root left
            // of 16 give a left margin of 32.
            layoutParams.leftMargin = globalVisibleTab.left - globalVisiblePlus.left
            layoutParams.topMargin = globalVisibleSortFilter.bottom - globalVisiblePlus.top
            // Reassigning the layout params requests a new layout, so the changed margins take
            // effect.
            it.layoutParams = layoutParams
        }

        properties.binding.tooltip.root.run {
            // The tooltip is shown only after its margins are set.
            visibility = View.VISIBLE
        }
    }
}
