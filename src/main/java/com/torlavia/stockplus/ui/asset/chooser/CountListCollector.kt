/*
 * Pushes each tab list emitted by a flow into the activity binding's tab layout via setCountList.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.FlowCollector

class CountListCollector(private val activity: AssetChooserActivity) : FlowCollector<List<AssetChooserTab>> {

    override suspend fun emit(value: List<AssetChooserTab>) {
        AssetChooserActivity.getBinding(activity).tabLayout.setCountList(value)
    }
}
