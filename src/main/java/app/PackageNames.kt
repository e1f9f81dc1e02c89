package app

/**
 * Package names of other apps the install dialog offers. Their values are not in the tree, so
 * reading one fails, naming it.
 */
object PackageNames {
    val USTOCK: String
        get() = throw UnsupportedOperationException("app.PackageNames.USTOCK: the package name is not in the tree")
}
