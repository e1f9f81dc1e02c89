package com.torlavia.stockplus.ui.notification

import common.AlarmList

/**
 * A stock-entry callback is reinterpreted to accept any entry, so a group entry reaches it
 * unchecked.
 */
internal class EntryItemClick(
    private val onGroupClick: (AlarmList.StockEntry) -> Unit,
    private val entry: AlarmList.Entry,
) : () -> Unit {
    // The captured entry is handed on without a type check.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onGroupClick as (AlarmList.Entry) -> Unit)(entry)
    }
}
