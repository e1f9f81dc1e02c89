/*
 * Forwards every invocation directly to the wrapped no-argument callback.
 */
package o

internal class ForwardThreeLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
