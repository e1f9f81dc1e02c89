package shared

/**
 * The full URLs of the coin and commodity master lists and of their timestamps, which
 * [app.CrixApi] takes whole (its master calls carry no path of their own). They are among the
 * app's hidden strings and their table is not in the tree, so each lookup fails naming itself.
 */
object AssetMasterUrls {

    /** The masters kept in the CrixMaster table, one list per source. */
    enum class CrixSource { PRIMARY_EXCHANGE, BITHUMB, ENERGY, PRECIOUS_METALS }

    private fun missing(name: String): Nothing =
        throw IllegalStateException("AssetMasterUrls.$name: the hidden master URL table is not in the tree")

    @JvmStatic
    fun masters(source: CrixSource): String = missing("masters($source)")

    @JvmStatic
    fun timestamp(source: CrixSource): String = missing("timestamp($source)")
}
