/*
 * Applies a finished session result: copies status and request from config into the handler,
 * notifies the callback, then finishes with the drained pending requests.
 */
package o

internal class SessionHandlerAction1(
    private val handler: SessionHandler,
    private val config: SessionConfig,
    private val callback: Callback,
) : (Boolean) -> Unit {
    override fun invoke(isCert: Boolean) {
        with(handler) {
            // Both fields are assigned before onDone runs, so the callback sees the new values.
            status = config.status
            request = config.request
            callback.onDone()
            finish(isCert = isCert, requests = clearPending())
        }
    }
}
