/*
 * Bolds the selected tab's text and resets unselected tabs to normal weight. On a selection, it
 * maps the tab position to a LeadInvestorType and writes the new filters and visibilities into the
 * view model's uiState. It then logs the click with the type's display name and the screen source.
 */
package com.torlavia.stockplus.ui.leadinvestor

import android.graphics.Typeface
import android.view.View
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.DetailUiState
import com.google.android.material.tabs.TabLayout
import realtime.EventLogger
import realtime.ViewUtils

internal class TabSelectionListener(
    private val tabLayout: TabLayout,
    private val activity: LeadInvestorDetailActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        ViewUtils.getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.BOLD)
        val viewModel = activity.viewModel
        // Positions 1 to 3 each pick one investor type, and position 0 or any other value means
        // ALL.
        val selectedType: LeadInvestorType = when (tab.position) {
            1 -> LeadInvestorType.INSTITUTION
            2 -> LeadInvestorType.FOREIGNER
            3 -> LeadInvestorType.INDIVIDUAL
            else -> LeadInvestorType.ALL
        }
        val uiState = viewModel.uiState
        // The loop re-reads the state and retries until compareAndSet succeeds, so a concurrent
        // update to uiState is not overwritten by a stale copy.
        var current: DetailUiState
        // Each enabled flag comes from filterFor with the selected type. The summary is visible
        // only for ALL, and the closing price only for a single type. For example, tab 2 gives
        // FOREIGNER with the summary GONE and the closing price VISIBLE.
        do {
            current = uiState.value
        } while (!uiState.compareAndSet(
                current,
                current.withFilters(
                    type = selectedType,
                    institutionEnabled = LeadInvestorDetailViewModel.filterFor(LeadInvestorType.INSTITUTION, selectedType),
                    foreignerEnabled = LeadInvestorDetailViewModel.filterFor(LeadInvestorType.FOREIGNER, selectedType),
                    individualEnabled = LeadInvestorDetailViewModel.filterFor(LeadInvestorType.INDIVIDUAL, selectedType),
                    summaryVisibility = if (selectedType == LeadInvestorType.ALL) View.VISIBLE else View.GONE,
                    closingPriceVisibility = if (selectedType != LeadInvestorType.ALL) View.VISIBLE else View.GONE
                )
            ))
        // Logged once per selection, after the state update; reselecting a tab logs nothing
        // because onTabReselected is empty.
        EventLogger.logClick(
            "수급진단_상세", "주체별순매수_탭선택", selectedType.displayName,
            viewModel.screenSource
        )
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {
        ViewUtils.getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.NORMAL)
    }
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
