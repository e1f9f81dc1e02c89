/*
 * Wraps a click lambda as a () -> Unit class and forwards each call to it.
 */
package o

class WrappedClickAction(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() = onClick.invoke()
}
