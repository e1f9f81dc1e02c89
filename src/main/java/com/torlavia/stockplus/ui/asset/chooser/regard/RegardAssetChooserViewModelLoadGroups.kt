package com.torlavia.stockplus.ui.asset.chooser.regard

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserItem
import o.AssetCodeFormatter
import o.AssetGroup
import realtime.AssetInfo
import o.AssetTextFormatter

suspend fun RegardAssetChooserViewModel.loadGroups() {
    // Any fetch failure, or null data, leaves uiState as it was.
    val registry = runCatching { assetSource.fetch() }.getOrNull()?.data ?: return

    // Groups are resolved one after another, each with its own lookup of the item codes.
    val groups = registry.groups.map { group ->
        val codes = group.items.map { it.code }
        // One load call per group, run in order, so total latency grows with the number of groups.
        val items = customInfoSource.load(codes).map { it.toItem() }
        AssetGroup(name = group.name, items = items)
    }
    uiState.value = RegardAssetChooserViewModel.UiState(items = groups)
}

private fun AssetInfo.toItem(): AssetChooserItem {
    val label = title()
    val code = AssetCodeFormatter.formatCode(this)
    val metric = AssetTextFormatter.format(this)
    // Only CrixMaster entries get a parenthesised subName badge; all others get null.
    val badge = if (this is CrixMaster) {
        "(${this.subName})"
    } else {
        null
    }
    return AssetChooserItem(label = label, code = code, metric = metric, badge = badge)
}

// The row's title is the asset's name, a crix pair's market its sub name.
private fun AssetInfo.title(): String = name

private val CrixMaster.subName: String get() = pair

// A chooser row built under the row's names: code, name (label), kind (metric) and badge (memo).
private fun AssetChooserItem(label: String, code: String, metric: String, badge: String?): AssetChooserItem =
    AssetChooserItem(code, label, metric, badge)
