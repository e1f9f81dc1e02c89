/*
 * Group click adapter: it casts the stored callback to accept any entry and forwards the entry
 * captured at construction instead of the group it receives.
 */
package com.torlavia.stockplus.ui.notification

import o.RealtimeQuote

internal class StockNotificationSettingFragment5_1_13(
    private val onClick: (RealtimeQuote.Entry.Group) -> Unit,
    private val entry: RealtimeQuote.Entry
) : (RealtimeQuote.Entry.Group) -> Unit {
    override fun invoke(value: RealtimeQuote.Entry.Group) {
        // Passes the captured entry, not the clicked argument.
        @Suppress("UNCHECKED_CAST")
        (onClick as (RealtimeQuote.Entry) -> Unit).invoke(entry)
    }
}
