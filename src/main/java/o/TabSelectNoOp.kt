/*
 * Ignores the position; the shared instance is TabBarView's default select listener.
 */
package o

internal class TabSelectNoOp : (Int) -> Unit {
    override fun invoke(position: Int) {
    }

    companion object {
        val instance: TabSelectNoOp = TabSelectNoOp()
    }
}
