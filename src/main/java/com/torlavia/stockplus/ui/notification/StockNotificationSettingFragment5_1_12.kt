/*
 * Turns a key function of position and entry into one taking only a position, by looking up the
 * entry there.
 */
package com.torlavia.stockplus.ui.notification

import o.RealtimeQuote

class StockNotificationSettingFragment5_1_12(private val key:Function2<Int, RealtimeQuote.Entry, Any>, private val entries:List<RealtimeQuote.Entry>) : Function1<Int, Any> {
    override fun invoke(position: Int): Any {
        return key.invoke(position, entries[position])
    }
}
