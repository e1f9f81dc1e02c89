/*
 * Receives the outcome of a Zendesk support request submission and routes it through
 * ZendeskManager.dispatch. On success it passes the continuation and created request. On error it
 * passes the owner, continuation, current flag and a resubmit function, then stores dispatch's
 * Boolean result back into the flag. The flag is a Ref shared with the caller, so its value
 * carries across repeated errors.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

class CreateRequestCallback internal constructor(
    private val owner: ZendeskManager,
    private val continuation: CancellableContinuation<Request>,
    private val flag: Ref.BooleanRef,
    private val createRequest: CreateRequest
) : ResultCallback<Request>() {

    override fun onSuccess(t: Request) {
        DebugLogHolder.logger.log("[debug] ZENDESK | createRequest().onSuccess() : ${t.id} ${t.description}")
        ZendeskManager.dispatch(arrayOf(continuation, t), -188973142, 188973143, System.currentTimeMillis().toInt())
    }

    override fun onError(e: SupportError) {
        DebugLogHolder.logger.log("[debug] ZENDESK | createRequest().onError() : ${e.reason} ${e.status} ${e.retryable} ${e.detail} ${e.source} ${e.code}")

        // The cast throws ClassCastException if dispatch returns anything other than a Boolean.
        flag.element = ZendeskManager.dispatch(
            arrayOf(
                owner, continuation, flag.element,
                fun() {
                    // Resubmits the same CreateRequest with this callback; if the provider or
                    // request provider is null, the safe calls send nothing.
                    Support.INSTANCE.provider()?.requestProvider()
                        ?.createRequest(createRequest, this@CreateRequestCallback)
                }
            ),
            266080038, -266080038,
            System.identityHashCode(owner)
        ) as Boolean
    }
}
