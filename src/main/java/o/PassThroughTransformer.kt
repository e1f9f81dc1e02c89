/*
 * Returns every response unchanged, ignoring the key and algorithm arguments.
 */
package o

class PassThroughTransformer internal constructor() : SecurityConfig.ResponseTransformer {
    override fun transform(response: String, key: String?, algorithm: String?): String {
        return response
    }
}
