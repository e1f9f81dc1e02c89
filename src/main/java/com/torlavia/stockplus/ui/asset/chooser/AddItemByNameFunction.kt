/*
 * Forwards a typed name to the view model's isValidPerfMetric call and discards its result.
 */
package com.torlavia.stockplus.ui.asset.chooser

internal class AddItemByNameFunction(
    private val receiver: AssetChooserViewModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        receiver.isValidPerfMetric(name)
    }
}
