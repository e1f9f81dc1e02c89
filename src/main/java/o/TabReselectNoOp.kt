/*
 * Ignores the position; the shared instance is TabBarView's default reselect listener.
 */
package o

internal class TabReselectNoOp : (Int) -> Unit {
    override fun invoke(position: Int) {
    }

    companion object {
        val instance: TabReselectNoOp = TabReselectNoOp()
    }
}
