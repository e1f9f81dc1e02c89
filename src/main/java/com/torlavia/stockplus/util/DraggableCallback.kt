/*
 * Limits RecyclerView dragging to vertical moves with no swiping, and reports a finished reorder
 * to an ItemMoveListener. onMove stores the source and target adapter positions of each step and
 * asks the listener, through canMove, whether that step is allowed. When the drag ends, clearView
 * passes the last stored pair to onMoved and clears the drag state. Long-press dragging stays off
 * until longPressDragEnabled is set to true.
 */
package com.torlavia.stockplus.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import common.ItemMoveListener

class DraggableCallback(
        val callback: ItemMoveListener): ItemTouchHelper.Callback()  {

    private var isDragging = false
    /**
     * -1 means no move has been recorded, so clearView skips onMoved if the drag is released
     * before any onMove.
     */
    private var fromPosition = -1
    private var toPosition = -1

    @JvmField
    var longPressDragEnabled: Boolean = false

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder): Int {
        // Drag flags allow only UP and DOWN, and the swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?,
                                   actionState: Int) {
        if (isDragging || actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            super.onSelectedChanged(viewHolder, actionState)
            return
        }
        isDragging = true
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onMove(recyclerView: RecyclerView, src: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        // Both positions are overwritten on each onMove, so they hold only the most recent step. A
        // rejected step still overwrites them.
        fromPosition = src.adapterPosition
        toPosition = target.adapterPosition

        return callback.canMove(fromPosition, toPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // nothing to do
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (fromPosition != -1 && toPosition != -1) {
            callback.onMoved(fromPosition, toPosition)
        }
        // The reset lets the next drag start with no move recorded.
        fromPosition = -1
        toPosition = -1
        isDragging = false
    }
}
