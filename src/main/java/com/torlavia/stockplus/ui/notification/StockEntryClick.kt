package com.torlavia.stockplus.ui.notification

import common.AlarmList

/**
 * A group-entry callback is invoked only when the entry is a group entry; other entries are
 * ignored.
 */
internal class StockEntryClick(
    private val onClick: (AlarmList.GroupEntry) -> Unit,
    private val entry: AlarmList.Entry,
) : () -> Unit {
    // The captured entry is handed on only if it is a group entry.
    override fun invoke() {
        (entry as? AlarmList.GroupEntry)?.let(onClick)
    }
}
