/*
 * A shared zero-argument callback object whose invoke has an empty body.
 */
package o

internal object EmptyOnRefresh : () -> Unit {
    override fun invoke(): Unit {}
}
