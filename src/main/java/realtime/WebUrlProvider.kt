package realtime

/**
 * Addresses of the web pages the app's web screens load. The tree holds no address for the stock
 * analysis page, so asking for it fails naming itself.
 */
object WebUrlProvider {
    @JvmStatic
    val stockAnalyzeUrl: String
        get() = throw UnsupportedOperationException("WebUrlProvider.stockAnalyzeUrl: the stock analysis page's address is not in the tree")
}
