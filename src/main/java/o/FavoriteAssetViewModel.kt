package o

import android.view.View

/**
 * What one row of the favourite asset edit list shows (layout list_item_favorite_asset_modify,
 * its `viewModel` variable): the asset's name and code, its price, change rate (shown as
 * [rateVisibility] says), volume and date, and whether the row is checked.
 */
open class FavoriteAssetViewModel(
    @JvmField val name: String? = null,
    @JvmField val code: String? = null,
    @JvmField val price: String? = null,
    @JvmField val rate: String? = null,
    @JvmField val rateVisibility: Int = View.VISIBLE,
    @JvmField val volume: String? = null,
    @JvmField val date: String? = null,
    @JvmField val checked: Boolean = false,
) {
    /** The group header's lines (layout viewholder_favorite_asset_group_header): name, code, rate and price. */
    val title: String? get() = name
    val subtitle: String? get() = code
    val label: String? get() = rate
    val value: app.DisplayValue get() = app.DisplayValue(price)
}
