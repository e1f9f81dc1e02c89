package com.torlavia.stockplus.ui.notification

import common.AlarmList

/**
 * Unchecked cast lets a callback typed for group entries receive any entry, so a non-group entry
 * reaches it unchecked.
 */
internal class StockEntryClick(
    private val onClick: (AlarmList.GroupEntry) -> Unit,
    private val entry: AlarmList.Entry,
) : () -> Unit {
    // The captured entry is handed on without a type check.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (AlarmList.Entry) -> Unit)(entry)
    }
}
