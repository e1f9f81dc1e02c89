package o

import com.torlavia.stockplus.ui.asset.chooser.AssetChooserItem

/**
 * One named group of the asset chooser's list, with its items in order.
 */
data class AssetGroup(
    val name: String = "",
    val items: List<AssetChooserItem> = emptyList(),
)
