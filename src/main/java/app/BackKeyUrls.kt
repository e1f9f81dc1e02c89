package app

/**
 * The web pages of the US realtime screen that take the back key themselves: the screen hands
 * the key to the page when its address contains [interceptedPath]. The path is one of the app's
 * hidden strings and the tree does not hold it, so the lookup fails, naming itself.
 */
object BackKeyUrls {

    fun interceptedPath(): String =
        throw IllegalStateException("app.BackKeyUrls.interceptedPath: the intercepted page path is not in the tree")
}
