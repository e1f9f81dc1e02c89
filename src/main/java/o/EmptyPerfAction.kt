/*
 * Another no-op () -> Unit callback; invoking it has no effect.
 */
package o

internal object EmptyPerfAction : () -> Unit {
    override fun invoke() { }
}
