/*
 * Receives the result of fetching all Zendesk support requests and routes it through
 * ZendeskManager.dispatch. Success logs each request and passes the continuation and list to
 * dispatch. Failure passes the owner, continuation, current flag and an AllRequestsFetcher
 * wrapping this callback as the retry. It then stores dispatch's Boolean result into the flag
 * shared with the caller.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Request

class GetAllRequestsCallback internal constructor(
    private val owner: ZendeskManager,
    private val continuation: CancellableContinuation<List<Request>>,
    private val flag: Ref.BooleanRef
) : ResultCallback<List<Request>>() {

    override fun onSuccess(t: List<Request>) {
        // Logs every non-null last commenting agent of a request before the request itself; an
        // empty list logs nothing but is still dispatched.
        t.forEach { req ->
            req.lastCommentingAgents.filterNotNull().forEach { agent ->
                DebugLogHolder.logger.log("[debug] ZENDESK | getAllRequests().onSuccess() : ${agent.id} ${agent.name} ${agent.isAgent}")
            }
            DebugLogHolder.logger.log("[debug] ZENDESK | getAllRequests().onSuccess() : ${req.id} ${req.description} ${req.status} ${req.updatedAt}")
        }
        ZendeskManager.dispatch(arrayOf(continuation, t), -188973142, 188973143, System.currentTimeMillis().toInt())
    }

    override fun onError(e: SupportError) {
        DebugLogHolder.logger.log("[debug] ZENDESK | getAllRequests().onError() : ${e.reason} ${e.status} ${e.retryable} ${e.detail} ${e.source} ${e.code}")

        // The cast throws ClassCastException if dispatch returns a non-Boolean; the flag keeps its
        // value across retries.
        flag.element = ZendeskManager.dispatch(
            arrayOf(owner, continuation, flag.element, AllRequestsFetcher(this)),
            266080038, -266080038,
            System.identityHashCode(owner)
        ) as Boolean
    }
}
