package app

/** The web dialog's own links open in the app's web screen. */
typealias BrowserActivity = WebViewActivity

/** The extra the web dialog hands the web screen: its key is a hidden string the tree does not hold. */
fun WebViewActivity.Companion.extraKey(): String =
    throw IllegalStateException("BrowserActivity.extraKey: the extra's key is not in the tree")

/** The extra's value: a hidden string the tree does not hold. */
fun WebViewActivity.Companion.extraValue(): String =
    throw IllegalStateException("BrowserActivity.extraValue: the extra's value is not in the tree")
