/*
 * Ignores its Boolean argument and passes the captured entry's title to onTitle on each call.
 */
package com.torlavia.stockplus.ui.notification

import common.AlarmList

internal class EntryTitleCallback(
    private val onTitle: (String) -> Unit,
    private val entry: AlarmList.Entry,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onTitle(entry.title())
    }
}
