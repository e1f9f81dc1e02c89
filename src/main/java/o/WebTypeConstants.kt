package o

/**
 * The web pages the screens open by type. Their addresses are not in the tree: reading one fails,
 * naming it.
 */
object WebTypeConstants {
    /** The membership verification page. */
    val VERIFICATION: String
        get() = throw IllegalStateException("WebTypeConstants.VERIFICATION: the verification page's address is not in the tree")
}
