package o

/**
 * Settles the link session store handed in args[0]: the saved link parameters are dropped unless
 * an authorisation is still pending. The selector values are not read.
 */
object SessionActions {
    @JvmStatic
    fun dispatch(args: Array<Any?>, selector: Int, offset: Int, hash: Int): Any? {
        val store = args[0] as AuthModule.SessionStore
        if (!store.isPending()) {
            store.clearParams()
        }
        return null
    }
}
