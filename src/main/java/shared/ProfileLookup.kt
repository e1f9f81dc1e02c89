package shared

/** The hidden lookup of the session's profile id; its method table is not in the tree. */
object ProfileLookup {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? =
        throw UnsupportedOperationException("shared.ProfileLookup.dispatch: method table not in tree")
}
