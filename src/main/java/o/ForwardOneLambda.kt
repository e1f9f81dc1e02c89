/*
 * Passes each call on unchanged to the wrapped no-argument callback.
 */
package o

internal class ForwardOneLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
