/*
 * Closes the lead investor detail activity when invoked, whichever activity is passed in.
 */
package com.torlavia.stockplus.ui.leadinvestor

import android.app.Activity

internal class FinishActivityCallback(
    private val activity: LeadInvestorDetailActivity
) : Function1<Activity, Unit> {
    override fun invoke(finishedActivity: Activity) {
        activity.finish()
    }
}
