package realtime

/**
 * The host of the US real-time quote web pages. It is among the app's hidden strings and its
 * table is not in the tree, so reading it fails naming itself.
 */
object ApiHost {

    @JvmStatic
    val host: String
        get() = throw IllegalStateException("ApiHost.host: the hidden host table is not in the tree")
}
