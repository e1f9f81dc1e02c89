/*
 * Handles a recovery prompt: retry gets a loader and a string from the WebActivity's dispatch and
 * loads it, with the activity as callback; close finishes the activity.
 */
package o

class RecoveryCallback(
    private val adaptyWebActivity: WebActivity
) : RecoveryPrompt.Listener {

    override fun onRetry() {
        // If dispatch returns null, retry does nothing.
        val loader = WebActivity.dispatch(
            arrayOf<Any>(adaptyWebActivity),
            372773164, -372773162, System.currentTimeMillis().toInt()
        ) as PageLoader?
        loader?.load(
            WebActivity.dispatch(
                arrayOf<Any>(adaptyWebActivity),
                -194343716, 194343719, System.currentTimeMillis().toInt()
            ) as String?,
            adaptyWebActivity as PageLoader.Callback
        )
    }

    override fun onClose() {
        adaptyWebActivity.finish()
    }
}
