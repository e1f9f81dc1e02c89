package common

/**
 * Addresses of the web pages the screens open. The tree does not hold the address of the
 * account identity verification FAQ, so asking for it fails naming itself.
 */
object UrlContainer {
    @JvmStatic
    fun getAccountIdentityVerificationFaqUrl(): String =
        throw IllegalStateException("UrlContainer.getAccountIdentityVerificationFaqUrl: the FAQ address is not in the tree")
}
