package o

/**
 * Hooks of the security layer that wraps the app's requests and responses.
 */
object SecurityConfig {
    /** Turns a response body back into plain form, given the key and algorithm it came with. */
    interface ResponseTransformer {
        fun transform(response: String, key: String?, algorithm: String?): String
    }
}
