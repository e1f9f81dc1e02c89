package com.torlavia.stockplus.ui.notification

import common.AlarmList

/**
 * A stock-entry callback is invoked only when the entry is a stock entry; other entries
 * are ignored.
 */
internal class EntryItemClick(
    private val onGroupClick: (AlarmList.StockEntry) -> Unit,
    private val entry: AlarmList.Entry,
) : () -> Unit {
    // The captured entry is handed on only if it is a stock entry.
    override fun invoke() {
        (entry as? AlarmList.StockEntry)?.let(onGroupClick)
    }
}
