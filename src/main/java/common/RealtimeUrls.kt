package common

/**
 * The realtime socket URLs (CrixRealtimeWebSocket connects to [Endpoint.Crix]). They are among
 * the app's hidden server hosts, whose table is not in the tree (see [ApiHosts]), so each lookup
 * fails naming itself.
 */
object RealtimeUrls {

    /** The realtime sockets the app connects to. */
    enum class Endpoint {
        Crix,
    }

    @JvmStatic
    fun urlFor(endpoint: Endpoint): String =
        throw IllegalStateException("RealtimeUrls.urlFor($endpoint): the hidden host table is not in the tree")
}
