/*
 * Maps the entry at a list position to a type number: stock 0, group 1, divider 2.
 */
package com.torlavia.stockplus.ui.notification

import o.RealtimeQuote

class StockNotificationSettingFragment5_1_11(private val entries:List<RealtimeQuote.Entry>) : Function1<Int, Int> {
    override fun invoke(gKey: Int): Int {
        // The when has no else branch, so it compiles only while Entry has exactly these subtypes.
        return when (entries[gKey]) {
            is RealtimeQuote.Entry.Stock -> 0
            is RealtimeQuote.Entry.Group -> 1
            is RealtimeQuote.Entry.Divider -> 2
        }
    }
}
