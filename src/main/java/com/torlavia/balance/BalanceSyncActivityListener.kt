/*
 * Handles both buttons of a confirm dialog the same way: each passes the activity and the id under
 * its sync info detail (null if any link is missing) to BalanceSyncActivity.dispatch, along with
 * the current time cut to an Int.
 */
package com.torlavia.balance

import common.ConfirmDialog

class BalanceSyncActivityListener internal constructor(
    private val activity: BalanceSyncActivity
) : ConfirmDialog.Listener {
    override fun onConfirm() {
        val result = BalanceSyncActivity.accessState(activity).syncInfo
            ?.detail?.id

        BalanceSyncActivity.dispatch(arrayOf<Any?>(activity, result), -1330184617, 1330184617,
            System.currentTimeMillis().toInt())
    }

    override fun onCancel() {
        val result = BalanceSyncActivity.accessState(activity).syncInfo
            ?.detail?.id

        BalanceSyncActivity.dispatch(arrayOf<Any?>(activity, result), -1330184617, 1330184617,
            System.currentTimeMillis().toInt())
    }
}
