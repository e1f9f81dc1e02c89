/*
 * Reloads one tab from its first page: shows loading, stores the returned paging key, then flags
 * an error or replaces the items.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.update

private suspend fun AssetChooserViewModel.loadTab(tab: AssetChooserTab, searchPrefix: String) {
    tabs[tab]?.apply {
        update { it.copy(isLoading = true) }
    }

    lastKeys[tab] = null

    val (searchResult, lastKey, _) = fetchStocks(tab, searchPrefix, lastKey = null)

    lastKeys[tab] = lastKey

    tabs[tab]?.apply {
        // Null items mean the fetch failed, which also leaves a null key.
        if (searchResult == null) {
            update {
                it.copy(
                    isLoading = false,
                    isError = true
                )
            }
        } else {
            update {
                it.copy(isLoading = false, isError = false, items = searchResult)
            }
        }
    }
}
