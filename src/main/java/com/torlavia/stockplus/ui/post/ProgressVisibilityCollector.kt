/*
 * Flow collector that shows the activity's progress indicator for true and hides it with GONE for
 * false.
 */
package com.torlavia.stockplus.ui.post

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class ProgressVisibilityCollector(private val activity: PostDetailActivity) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null emission leaves the indicator unchanged.
        if (value != null) {
            PostDetailActivity.binding(activity).progressIndicator.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
