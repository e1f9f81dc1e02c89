/*
 * Produces each list item's key: stock entries give their itemKey, every other entry gives key(),
 * and the position is ignored.
 */
package com.torlavia.stockplus.ui.notification

import o.RealtimeQuote

internal object StockNotificationSettingFragment5_1_1 : Function2<Int, RealtimeQuote.Entry, Any> {
    override fun invoke(src: Int, index: RealtimeQuote.Entry): Any {
        return if (index is RealtimeQuote.Entry.Stock) {
            index.itemKey
        } else {
            index.key()
        }
    }
}
