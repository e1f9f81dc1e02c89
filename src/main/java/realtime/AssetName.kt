package realtime

import common.StockAsset

/** The name an asset is reported under: its display name, or its code when it has none. */
fun assetName(asset: StockAsset): String = asset.displayName.ifEmpty { asset.code }
