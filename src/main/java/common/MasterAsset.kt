package common

/**
 * An asset as the favourite group page lists it: its master with the keys the feed and the
 * detail pager use. The key is the asset's code unless the asset says otherwise.
 */
interface MasterAsset : AssetMaster {
    fun key(): String = code

    fun assetCode(): String = code

    override fun assetKey(): String = key()
}
