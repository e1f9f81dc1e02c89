package shared

import common.ItemMoveListener

/** A list whose rows are reordered by dragging: each move step, then the finished drag. */
interface DraggableCallbackListener : ItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onDragFinished(fromPosition: Int, toPosition: Int)

    override fun canMove(from: Int, to: Int): Boolean = onItemMove(from, to)

    override fun onMoved(from: Int, to: Int) = onDragFinished(from, to)
}
