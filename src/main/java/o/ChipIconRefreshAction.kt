/*
 * Each invocation creates a new ChipIconRefresh, which calls SimpleTradeFragment.reloadIcon for
 * the owner fragment.
 */
package o

class ChipIconRefreshAction(private val owner: SimpleTradeFragment) : () -> Unit {

    override fun invoke() {
        ChipIconRefresh(owner).execute()
    }
}

class ChipIconRefresh(private val owner: SimpleTradeFragment) {

    fun execute() {
        SimpleTradeFragment.reloadIcon(owner)
    }
}
