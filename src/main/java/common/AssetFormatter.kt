package common

/** The asset labels the push service logs and hands to the price alarm popup. */
object AssetFormatter {
    /** The asset's shown name. */
    @JvmStatic
    fun formatSeconds(asset: AssetMaster): String = asset.name

    /** The asset's shown name, or null when it has none. */
    @JvmStatic
    fun formatSecondsAlt(asset: AssetMaster): String? = asset.name.ifEmpty { null }
}
