package common

import com.torlavia.stockplus.core.model.asset.Asset

/**
 * The detail screen's title: the asset's name, its code when it has none, null when it has
 * neither. It has no label of its own.
 */
class AssetTitleFormatter : TitleFormatter {
    override fun label(): String = ""

    override fun format(asset: Asset, displayMode: DisplayMode): String? =
        asset.name.ifBlank { asset.code }.ifBlank { null }
}
