package o

/**
 * The community web's base URL, which PostNavigation builds its post, tag, search and
 * investment-level pages on. The host is among the app's hidden strings and is not in the tree
 * (like common.ApiHosts), so reading it fails naming itself.
 */
object StockPlusWebViewUtils {

    @JvmStatic
    val representative: String
        get() = throw IllegalStateException(
            "StockPlusWebViewUtils.representative: the hidden web host is not in the tree"
        )
}
