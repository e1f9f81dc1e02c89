/*
 * Mirrors a submitting flag onto a loading dialog: true shows it with the submitting message, and
 * false dismisses it, both through the activity's fragment manager.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.FlowCollector
import realtime.LoadingDialog

class SubmittingProgressCollector (private val activity: PostDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value)
            LoadingDialog.show(activity.supportFragmentManager, activity.getString(R.string.submitting))
        else LoadingDialog.dismiss(activity.supportFragmentManager)
    }
}
