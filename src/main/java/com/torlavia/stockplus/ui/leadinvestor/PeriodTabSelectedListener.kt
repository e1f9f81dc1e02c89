/*
 * Handles period tab selection: the tab's text becomes bold, its position sets the view model's
 * period, the investor data state is rebuilt, and the choice is logged.
 */
package com.torlavia.stockplus.ui.leadinvestor

import android.graphics.Typeface
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.update
import realtime.EventLogger
import o.getTabTextView

class PeriodTabSelectedListener(
    private val layout: TabLayout,
    private val activity: LeadInvestorDetailActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        layout.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)

        val viewModel = activity.viewModel
        // Positions 1 to 3 map to 20, 60 and 120 days, and position 0 or any other position falls
        // back to 3 days.
        val newPeriod = when (tab.position) {
            1 -> LeadInvestorPeriod.DAYS_20
            2 -> LeadInvestorPeriod.DAYS_60
            3 -> LeadInvestorPeriod.DAYS_120
            else -> LeadInvestorPeriod.DAYS_3
        }

        // The period is assigned before the update because createInvestorDataState reads
        // viewModel.period.
        viewModel.period = newPeriod
        // Rebuild the investor data state for the newly selected period
        viewModel.investorDataState.update {
            viewModel.createInvestorDataState(viewModel.period, viewModel.dataType)
        }
        EventLogger.logEvent(
            "수급진단_상세",
            "투자자데이터_탭선택",
            newPeriod.displayText,
            viewModel.logParams
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        layout.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Reselecting the current tab does nothing, so it neither rebuilds the data nor logs an event.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
