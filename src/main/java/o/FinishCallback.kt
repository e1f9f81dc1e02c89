/*
 * Adapts a Boolean result callback so that any value it receives finishes the given AuthActivity.
 */
package o

import app.AuthActivity

internal class FinishCallback(private val impl: AuthActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        finishActivity(it)
    }

    fun finishActivity(it: Boolean) {
        impl.finish()
    }
}
