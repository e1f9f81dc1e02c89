/*
 * Notifies the optional callback, then finishes the handler with the drained pending requests.
 */
package o

internal class SessionHandlerAction4(
    private val callback: Callback?,
    private val handler: SessionHandler,
) : (Boolean) -> Unit {
    override fun invoke(isCert: Boolean) {
        // If callback is null, notification is skipped and finish still runs.
        callback?.onDone()
        handler.finish(isCert = isCert, requests = handler.clearPending())
    }
}
