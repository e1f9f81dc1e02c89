package common

/** A screen whose rows are reordered by dragging: it moves the row, and hears when it is dropped. */
interface DraggableView : ItemMoveListener {
    fun onItemMove(from: Int, to: Int): Boolean

    fun onItemDropped(from: Int, to: Int)

    override fun canMove(from: Int, to: Int): Boolean = onItemMove(from, to)

    override fun onMoved(from: Int, to: Int) = onItemDropped(from, to)
}
