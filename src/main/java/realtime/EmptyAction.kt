/*
 * Shared singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package realtime

internal object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
