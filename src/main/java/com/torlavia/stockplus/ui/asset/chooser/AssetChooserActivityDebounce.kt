/*
 * Collects a flow of chooser item lists and, after each debounce, replaces the activity adapter's
 * items wholesale and signals a full data change.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
class AssetChooserActivityDebounce(
    private val flow: Flow<List<AssetChooserItem>>,
    private val timeoutMillis: Long,
    private val activity: AssetChooserActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Debounce drops lists superseded within timeoutMillis: with a timeout of 300 and
        // emissions 100 ms apart, only the last is applied, 300 ms after it arrives.
        flow.debounce(timeoutMillis).collect {
            AssetChooserActivity.adapter(activity).apply {
                items.clear()
                items.addAll(it)
                notifyDataSetChanged()
            }
        }
    }
}
