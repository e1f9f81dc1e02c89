package app.core

/**
 * Class represents an error that could be retried.
 *
 * It contains the request which should be retried and the parsed value of the
 * retry-after header.
 */
abstract class RetryableError constructor(
    private val request: ServerRequest,
    private val response: ResponseStore.Response
) {

    /**
     * Parsed once at construction; stays null when the header is absent.
     */
    private val retryAfter: Long? = response.headers[RETRY_AFTER_HEADER]?.let { com.braze.support.g.a(it) }

    /**
     * Returns the response that resulted in this error.
     */
    fun getResponse() = response

    /**
     * Returns the parsed value of the `retry-after` header provided by the server.
     *
     * @return the parsed value, or null if no `retry-after` header was found.
     */
    fun getRetryAfter() = retryAfter

    companion object {
        private const val RETRY_AFTER_HEADER = "retry-after"
    }
}
