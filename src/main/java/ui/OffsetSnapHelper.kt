/*
 * Makes pager-style snapping, in horizontal layouts, land the target item's decorated start offset
 * pixels from the start edge; other layouts keep the parent's snapping.
 */
package ui

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Pager snap helper that, for horizontal layouts, snaps the target view's start to [offset] pixels from the start.
 */
class OffsetSnapHelper(
    private val offset: Int = 0
) : PagerSnapHelper() {

    /**
     * Created on the first horizontal snap, then reused for later calls.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        return if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            IntArray(2).apply {
                // Example: a start of 120 with offset 16 gives a scroll of 104, leaving the item
                // 16 pixels in.
                this[0] = horizontalHelper!!.getDecoratedStart(targetView) - offset
                this[1] = 0
            }
        } else {
            super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }
}
