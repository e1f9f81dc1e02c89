/*
 * Reads the custom item saved under "custom_item", loads its entities by code and puts their
 * adapter items and its info into the UI state.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.update

private suspend fun AssetChooserViewModel.loadCustomItems(savedStateHandle: SavedStateHandle) {
    // Without a saved item, nothing changes.
    savedStateHandle.get<AssetChooserCustomItem>("custom_item")?.let {
        val customItems = assetRepository
            .getCustomItemsBy(it.codes)
            .map { customItemEntity ->
                customItemEntity.toAdapterItem()
            }

        uiState.update { state ->
            state.copy(
                customInfo = it.info,
                items = customItems
            )
        }
    }
}
