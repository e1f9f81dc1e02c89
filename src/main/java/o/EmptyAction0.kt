/*
 * No-op callback for places that require a () -> Unit action.
 */
package o

internal object EmptyAction0 : () -> Unit {
    override fun invoke() { }
}
