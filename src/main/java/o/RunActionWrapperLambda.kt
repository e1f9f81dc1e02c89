/*
 * Forwards each invocation straight to the wrapped action and adds no behaviour of its own.
 */
package o

internal class RunActionWrapperLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
