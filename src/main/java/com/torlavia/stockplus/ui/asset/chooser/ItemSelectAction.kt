/*
 * Callable that hands the given chooser item to the activity's view model through selectItem.
 */
package com.torlavia.stockplus.ui.asset.chooser

internal class ItemSelectAction(
    private val activity: AssetChooserActivity
) : (AssetChooserItem) -> Unit {
    override fun invoke(item: AssetChooserItem) {
        AssetChooserActivity.getViewModel(activity).selectItem(item)
    }
}
