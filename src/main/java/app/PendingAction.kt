package app

/**
 * A step that waits for a check (the StockPlus status, a collision) before it runs: the check runs
 * it when nothing stands in its way.
 */
fun interface PendingAction {
    fun run()
}
