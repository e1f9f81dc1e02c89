/*
 * Forwards each invocation to the host's handleAction.
 */
package app

internal class HandleActionLambda(private val host: HostComponent) : () -> Unit {
    override fun invoke() {
        host.handleAction()
    }
}
