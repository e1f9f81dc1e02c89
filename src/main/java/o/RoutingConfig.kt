package o

/**
 * Which route a routed order request takes: for each channel the route keys that go to the
 * fallback sender; every other key goes to the primary one.
 */
class RoutingConfig {

    enum class Channel { ROUTED, ALTERNATE }

    enum class Target { PRIMARY, FALLBACK }

    class Route(val channel: Channel, val key: String?, val target: Target)

    private val fallbackKeys = HashMap<Channel, MutableSet<String>>()

    @Synchronized
    fun useFallback(channel: Channel, routeKey: String, fallback: Boolean) {
        val keys = fallbackKeys.getOrPut(channel) { HashSet() }
        if (fallback) keys.add(routeKey) else keys.remove(routeKey)
    }

    @Synchronized
    fun routeFor(channel: Channel, routeKey: String?): Route {
        val fallback = routeKey != null && fallbackKeys[channel]?.contains(routeKey) == true
        return Route(channel, routeKey, if (fallback) Target.FALLBACK else Target.PRIMARY)
    }
}

/**
 * The keyed dispatcher that hands out the [RoutingConfig]: keys adding up to 1 give the one
 * config; other keys are not known.
 */
object RoutingConfigProvider {

    private val config = RoutingConfig()

    @JvmStatic
    fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? = when (k1 + k2) {
        1 -> config
        else -> throw IllegalArgumentException("RoutingConfigProvider: unknown keys $k1/$k2")
    }
}
