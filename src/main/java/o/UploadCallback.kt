/*
 * Turns the Support SDK's attachment-upload callbacks into coroutine results through the session
 * dispatcher. On success it logs the upload token and any attachment details, then hands over the
 * continuation and the response. On failure it hands over the session, the continuation, the
 * flag's current value and a lambda that re-uploads the same file under the same name, then stores
 * the returned Boolean in the flag.
 */
package o

import com.zendesk.service.ErrorResponse

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Support
import zendesk.support.UploadResponse

class UploadCallback internal constructor(
    private val parent: ZendeskSession,
    private val continuation: CancellableContinuation<UploadResponse>,
    private val flag: Ref.BooleanRef,
    private val token: String,
    private val file: File,
    private val fileName: String
) : SupportCallback() {
    override fun onSuccess(result: Any?) {
        // A null result throws at the token log below, before anything is dispatched.
        val response = result as UploadResponse?
        // log details
        ZendeskLogs.logger.log("[debug] ZENDESK | uploadAttachment().onSuccess() : ${response!!.token}")
        // The attachment may be null, in which case only the token line is logged.
        response.attachment?.let {
            ZendeskLogs.logger.log("[debug] ZENDESK | uploadAttachment().onSuccess() : ${it.id} ${it.fileName} ${it.contentUrl} ${it.width} ${it.height} ")
        }

        // passes the continuation and the response to the session's dispatcher
        ZendeskSession.dispatch(
            arrayOf<Any?>(continuation, response),
            -188973142,
            188973143,
            System.currentTimeMillis().toInt()
        )
    }

    override fun onError(response: ErrorResponse) {
        // log details
        ZendeskLogs.logger.log("[debug] ZENDESK | uploadAttachment().onError() : ${response.reason()} ${response.status()} ${response.isRetryable} ${response.url()} ${response.method()} ${response.statusCode()}")

        // hands the upload action to the session's dispatcher and keeps the flag it returns
        flag.element = ZendeskSession.dispatch(
            arrayOf<Any?>(parent,
                continuation,
                flag.element,
                {
                    // Here this is the callback itself, so a repeated upload reports back to these
                    // methods; a null provider or uploadProvider means nothing is sent.
                    Support.INSTANCE.provider()?.uploadProvider()?.uploadAttachment(
                        token,
                        file,
                        fileName,
                        this
                    )
                }
            ),
            266080038,
            -266080038,
            System.identityHashCode(parent)
        ) as Boolean
    }
}
