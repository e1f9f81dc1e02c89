/*
 * Returns the name of the tab at index in the view model's current UI state. An index outside tabs
 * throws.
 */
package com.torlavia.stockplus.ui.asset.chooser

internal class TabNameProvider(
    private val activity: AssetChooserActivity
) : (Int) -> String {
    override fun invoke(index: Int): String =
        AssetChooserActivity.getViewModel(activity).uiState().value.tabs[index].tabName
}
