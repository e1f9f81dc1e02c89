package o

/**
 * The body of a request: it holds the request whose annotated fields form the payload (this
 * request itself, or an empty instance of its class).
 */
class ObjectRequestBody : AbstractRequestBody() {
    @JvmField
    var request: Any? = null
}
