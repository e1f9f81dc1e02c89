package realtime

/**
 * The web pages the app opens by address. The disclosure page's address is not in the tree, so
 * asking for it fails, naming itself.
 */
object WebUrl {
    /** The address of the disclosure page, which the disclosure's id follows. */
    @JvmStatic
    fun disclosureDetailUrl(): String =
        throw UnsupportedOperationException("realtime.WebUrl.disclosureDetailUrl: the disclosure page's address is not in the tree")
}
