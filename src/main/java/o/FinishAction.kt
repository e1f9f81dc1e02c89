/*
 * Wraps the host's finish() as a () -> Unit callback.
 */
package o

import app.HostActivity

internal class FinishAction(private val activity: HostActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
