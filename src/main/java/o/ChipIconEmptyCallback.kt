/*
 * Implements the dispatcher callback with start and end hooks that do nothing.
 */
package o

class ChipIconEmptyCallback internal constructor() :
    CallbackDispatcher.Callback {
    override fun onStart() {}

    override fun onEnd() {}
}
