/*
 * Sets vertical spacing for RecyclerView items, treating view types in the same group of ten as
 * one group.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter ?: return
        val itemPosition = parent.getChildAdapterPosition(view)

        if (itemPosition == RecyclerView.NO_POSITION) return

        // Integer division groups the types by tens, so types 31 and 35 both give 3. An item
        // followed by an item of the same group gets groupOffset on top; otherwise it gets
        // defaultOffset. The last item always gets defaultOffset.
        val viewType = adapter.getItemViewType(itemPosition) / 10
        val nextViewType = if (itemPosition < adapter.itemCount - 1) {
            adapter.getItemViewType(itemPosition + 1) / 10
        } else {
            null
        }

        outRect.top = if (nextViewType != null && viewType == nextViewType) {
            groupOffset
        } else {
            defaultOffset
        }

        // Only the first item gets bottom spacing.
        if (itemPosition == 0) {
            outRect.bottom = defaultOffset
        }
    }

    companion object {

        @JvmField
        val defaultOffset = 20.0f.dp

        @JvmField
        val groupOffset = 6.0f.dp
    }

}
