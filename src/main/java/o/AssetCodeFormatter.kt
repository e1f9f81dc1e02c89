package o

import realtime.AssetInfo

/** The code an asset chooser row keys and adds its asset by: the asset's full code. */
object AssetCodeFormatter {
    fun formatCode(asset: AssetInfo): String = asset.code
}
