package o

import realtime.AssetInfo

/** The kind of asset an asset chooser row carries: its asset type's name. */
object AssetTextFormatter {
    fun format(asset: AssetInfo): String = asset.assetType.name
}
