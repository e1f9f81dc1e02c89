/*
 * Records a tab's new custom info index, then appends any returned items to that tab's state flow.
 */
package com.torlavia.stockplus.ui.asset.chooser

internal suspend fun AssetChooserViewModel.loadMoreItems(
    tab: AssetChooserTab,
    clientCode: String,
    customInfoType: String,
) {
    val (pushed, index) = onShippingAddressSelected(tab, clientCode, customInfoType)
    customInfoIndex[tab] = index
    // The index is already stored, so it changes even when nothing is appended.
    if (pushed == null) return
    val flow = tabStates[tab] ?: return
    // If compareAndSet fails because another update came first, the loop rereads the value and
    // appends again, so no concurrent change is lost.
    while (true) {
        val current = flow.value
        val updated = current.copy(items = current.items + pushed)
        if (flow.compareAndSet(current, updated)) break
    }
}
