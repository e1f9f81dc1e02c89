package o

/**
 * Base of the app's transaction messages (the requests, and the responses of the same form). Each
 * names its transaction code, the body that carries its own fields (and a second body built from an
 * empty instance, or none), and two flags for how it is sent (encrypted, and within the user's
 * session). The sender that takes a request is reached through the hidden class table.
 */
abstract class BaseRequest {
    /** The fixed code that identifies this call. */
    abstract fun transactionCode(): String

    /** The body that wraps this request, so its annotated fields form the payload. */
    abstract fun requestBody(): AbstractRequestBody?

    /** The body built from an empty instance, or null where the request has none. */
    abstract fun emptyRequestBody(): AbstractRequestBody?

    abstract fun needsEncryption(): Boolean

    abstract fun needsSession(): Boolean
}
