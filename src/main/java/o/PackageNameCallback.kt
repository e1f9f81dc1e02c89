/*
 * Scheduler callback that on execute dispatches the controller's package name with fixed integers
 * and the truncated current time; failure does nothing.
 */
package o

class PackageNameCallback internal constructor(private val usage: StartupController) : ActionScheduler.Callback {

    override fun onFailure() {
    }

    override fun execute() {
        MethodDispatcher.dispatch(
            arrayOf<Any>(StartupController.getContext(this.usage)
                .packageName), -1773611224, 1773611224, System.currentTimeMillis().toInt())
    }
}
