/*
 * A decoration callback that ignores its item and index entirely.
 */
package o

object EmptyDecorationCallback : (CallbackItemDecoration.Item, Int) -> Unit {
    override fun invoke(item: CallbackItemDecoration.Item, i: Int) {}
}
