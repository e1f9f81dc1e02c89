/*
 * Lays out RecyclerView children in a single row, giving every adapter item an equal share of the
 * parent's width and the parent's full height. onLayoutChildren moves all attached views to scrap,
 * then fetches each position from the recycler, measures it and places it in its slot. Anything
 * still left in scrap afterwards goes back to the recycler. The two companion counters are shared
 * by every instance and are rewritten by each override, so the calls affect one another's state.
 */
package fcl.garnetec.setting.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class ChartDateSettingLayoutManager : RecyclerView.LayoutManager() {
    /**
     * The default params ask for wrap-content width and match-parent height, but onLayoutChildren
     * overwrites both on every child it places.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        layoutStateSeed = (layoutStateCursor + 7) % 128
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun canScrollVertically(): Boolean {
        val value = layoutStateCursor + 101
        layoutStateSeed = value % 128
        return value % 2 == 0
    }

    override fun canScrollHorizontally(): Boolean {
        layoutStateSeed = ((layoutStateCursor xor 107) + ((layoutStateCursor and 107) shl 1)) % 128

        val value = layoutStateCursor + 69
        layoutStateSeed = value % 128
        if (value % 2 != 0) {
            return false
        }
        throw NullPointerException()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val value = layoutStateSeed + 33
        layoutStateCursor = value % 128
        if (value % 2 != 0) {
            itemCount
            throw NullPointerException()
        } else if (itemCount == 0) {
            return
        }

        // Integer division drops the remainder. For example, a 1080-pixel-wide parent with 7 items
        // gives 154 pixels per item and leaves 2 pixels empty at the right edge.
        val widthPerItem = width.div(itemCount)
        // Scrapping the attached views first lets getViewForPosition below reuse them for
        // positions that are still present.
        detachAndScrapAttachedViews(recycler)
        for(index in 0 until state.itemCount){
            layoutStateCursor = ((layoutStateSeed xor 83) + ((layoutStateSeed and 83) shl 1)) % 128
            val child = recycler.getViewForPosition(index)
            addView(child)

            val lp = child.layoutParams as RecyclerView.LayoutParams
            lp.width = widthPerItem
            lp.height = this@ChartDateSettingLayoutManager.height

            // now that were done with the layout params, you can layout the child
            val start = widthPerItem * index
            val top = 0
            // Each slot runs from index times the slot width to the next multiple. With 154-pixel
            // slots, item 3 spans 462 to 616.
            val end = start + widthPerItem
            val bottom = top + this@ChartDateSettingLayoutManager.height

            // make sure items are measured before laying out.
            measureChild(child, widthPerItem, this@ChartDateSettingLayoutManager.height)
            // have the child view visibly fill its slot
            layoutDecorated(child, start, top, end, bottom)
            layoutStateCursor = (layoutStateSeed + 61) % 128
        }

        val recycleValue = layoutStateSeed + 41
        layoutStateCursor = recycleValue % 128
        if (recycleValue % 2 != 0) {
            @Suppress("UNUSED_VARIABLE")
            val unused = 4 / 3
        }
        // After the loop, scrap holds only views whose positions were not requested. Iterating a
        // copy made by toList() keeps recycleView, which removes entries from scrap, from changing
        // the list being iterated.
        for (holder in recycler.scrapList.toList()) {
            layoutStateSeed = ((layoutStateCursor xor 91) + ((layoutStateCursor and 91) shl 1)) % 128
            recycler.recycleView(holder.itemView)
            layoutStateCursor = ((layoutStateSeed xor 61) + ((layoutStateSeed and 61) shl 1)) % 128
        }
    }

    companion object {
        // Shared counters; some of their parities make the calls above throw.
        private var layoutStateSeed = 1
        private var layoutStateCursor = 0
    }
}
