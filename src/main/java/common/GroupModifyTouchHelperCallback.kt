package common

/**
 * The favourite groups' edit list: a row moves only within its own group, and on release the
 * screen checks the last move ([checkMovable]) to tell the user when it crossed groups.
 */
interface GroupModifyTouchHelperCallback : ItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun checkMovable(fromPosition: Int, toPosition: Int)

    override fun canMove(from: Int, to: Int): Boolean = onItemMove(from, to)

    override fun onMoved(from: Int, to: Int) = checkMovable(from, to)
}
