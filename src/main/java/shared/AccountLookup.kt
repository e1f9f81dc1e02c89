package shared

/** The hidden lookup of the session's account number; its method table is not in the tree. */
object AccountLookup {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? =
        throw UnsupportedOperationException("shared.AccountLookup.dispatch: method table not in tree")
}
