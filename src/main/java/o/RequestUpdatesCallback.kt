/*
 * Handles the outcome of a device-updates request. On success it logs each map entry and hands the
 * continuation and updates to SupportSession.dispatchResult. On error it logs the error and stores
 * dispatchResult's Boolean in the shared ref, passing an UpdatesForDeviceAction that can repeat
 * the request with this callback.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.RequestUpdates
import realtime.Logs

class RequestUpdatesCallback(
    private val session: SupportSession,
    private val continuation: CancellableContinuation<RequestUpdates>,
    private val ref: Ref.BooleanRef
) : SupportCallback() {

    override fun onSuccess(result: Any?) {
        // The unchecked cast throws for any non-RequestUpdates result, and a null result also
        // fails here.
        val updates = result as RequestUpdates
        val map = updates.requestUpdates
        for ((key, value) in map) {
            Logs.logger.log("[debug] ZENDESK | " + "getUpdatesForDevices" + ".onSuccess : " + key + " " + value)
        }

        val `this` = this
        SupportSession.dispatchResult(arrayOf<Any>(`this`.continuation, updates), -188973142, 188973143, System.currentTimeMillis().toInt())
    }

    override fun onError(error: ErrorInfo) {
        Logs.logger.log("[debug] ZENDESK | " + "getCommentsSince" + ".onError() : " + error.message() + " " + error.url() + " " + error.isFatal + " " + error.body() + " " + error.code() + " " + error.status())
        val `this` = this
        `this`.ref.element = SupportSession.dispatchResult(arrayOf(`this`.session, `this`.continuation, `this`.ref.element, UpdatesForDeviceAction(`this`)), 266080038, -266080038, System.identityHashCode(`this`.session)) as Boolean
    }
}
