package realtime

/**
 * The order the USA realtime ticket sheet places from its order button: the trade session's
 * target (account and market), side and type. The tree holds no trade session these come from,
 * so reading it fails naming itself.
 */
object OrderSession {

    class Session(val target: OrderTarget, val side: String, val type: String)

    fun session(): Session =
        throw UnsupportedOperationException("OrderSession.session: the tree holds no trade session")
}
