package common

/** What a list whose rows can be dragged is told by com.torlavia.stockplus.util.DraggableCallback. */
interface ItemMoveListener {
    /** Each step of a drag from [from] over [to]: true when the row moved there. */
    fun canMove(from: Int, to: Int): Boolean

    /** Once when the dragged row is released, with where it started and the last place it moved to. */
    fun onMoved(from: Int, to: Int)
}
