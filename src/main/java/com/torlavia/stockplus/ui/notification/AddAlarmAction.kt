/*
 * Handles an add-alarm tap: entries without a group call onNoGroup, and the others pass their code
 * and stock id to onAdd.
 */
package com.torlavia.stockplus.ui.notification

import common.AlarmList

internal class AddAlarmAction(
    private val entry: AlarmList.Entry,
    private val onNoGroup: () -> Unit,
    private val onAdd: (String, Long) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (entry.group() == null) {
            onNoGroup()
            return
        }
        onAdd(entry.code(), (entry as AlarmList.StockEntry).id)
    }
}
