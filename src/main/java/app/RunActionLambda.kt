/*
 * Runs the host's action runner on each invocation.
 */
package app

internal class RunActionLambda(private val host: HostComponent) : () -> Unit {
    override fun invoke() {
        // The runner is read at call time, not when constructed.
        host.actionRunner.value.runAction()
    }
}
