package common

/**
 * The asset list's display settings.
 */
interface AssetDisplaySettings {
    fun isSmallAssetHidden(): Boolean
}
