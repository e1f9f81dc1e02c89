/*
 * Turns asset selections into adapter items and stores them as the selected items in the UI state.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.update
import realtime.AssetSelection

private suspend fun AssetChooserViewModel.updateSelectedItems(selections: List<AssetSelection>) {
    // Each selection is shown by the first asset set on it.
    val adapterItems = selections.mapNotNull {
        // With several masters set, stock wins over overseas, future and crix in that order; a
        // selection with none of them is dropped.
        when {
            it.stockMaster != null -> it.stockMaster?.toAdapterItem()
            it.overseasMaster != null -> it.overseasMaster?.toAdapterItem()
            it.futureMaster != null -> it.futureMaster?.toAdapterItem()
            it.crixMaster != null -> it.crixMaster?.toAdapterItem()
            else -> null
        }
    }

    uiState.update { it.copy(selectedItems = adapterItems) }
}
