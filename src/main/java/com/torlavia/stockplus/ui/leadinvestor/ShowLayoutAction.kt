/*
 * Makes the activity's dropdown view visible when invoked, without changing any other state.
 */
package com.torlavia.stockplus.ui.leadinvestor

import android.view.View

/** 레이아웃 표시 action. */
internal class ShowLayoutAction(
    private val activity: LeadInvestorDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.dropdown.visibility = View.VISIBLE
    }
}
