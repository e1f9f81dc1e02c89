/*
 * Fills a lazy list with one item per component, keys each item by the component itself, and
 * renders each item through ExperimentListItemContent.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.compose.foundation.lazy.LazyListScope

internal class ExperimentListBuilder(
    private val list: List<ExperimentUiState.ExperimentComponent>,
    private val enabled: ExperimentUiState.DarkModeSelector?,
    private val function: () -> Unit,
    private val function1: (String) -> Unit,
    private val function2: (ExperimentUiState.SwitchKey, Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // The callbacks reach ExperimentListItemContent in this class's order, string then switch,
        // which differs from ExperimentScreen's parameter order. A new content object is built for
        // each composed item, and contentType gives null for every valid index.
        p1.items(
            count = list.size,
            key = ExperimentKeyPassthrough().let { k ->
                if (k == null) null else ExperimentListItemKeyFactory(k, list)
            },
            contentType =  ExperimentListItemCount(list),
            itemContent = { ExperimentListItemContent(list, enabled, function, function1, function2)(this, it) }
        )
    }
}
