/*
 * Holds the trading-trends screen's tab and child-tab selection in a state flow, and writes each
 * change into SavedStateHandle so the selection survives process recreation. The starting state is
 * read from the saved keys, falling back to Investor and Overall, and the init block seeds a
 * per-tab map of the last chosen child tab. updateChildTab writes to that map and updateTab reads
 * from it. As a result, going from Investor to Program and back to Investor reopens whichever
 * child tab Investor had last. Two market choices are also restored from saved state, each
 * defaulting to KOSPI.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TradingTrendsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Each key falls back on its own, so a saved Program with no saved child tab gives
     * TabState(Program, Overall).
     */
    private val _tabState: MutableStateFlow<TabState> = savedStateHandle.get<TradingTrendsTab>(TAB)
        .let { tab ->
            savedStateHandle.get<TradingTrendsChildTab>(CHILD_TAB)
                .let { subTab ->
                    MutableStateFlow(TabState(tab ?: TradingTrendsTab.Investor, subTab ?: TradingTrendsChildTab.Overall))
                }
        }
    val tabState: StateFlow<TabState> = _tabState.asStateFlow()
    /**
     * Entries are only added, never removed, and the map is not written to SavedStateHandle, so
     * after recreation it holds only the entry that init seeds.
     */
    val childTabs: MutableMap<TradingTrendsTab, TradingTrendsChildTab> = mutableMapOf()

    data class TabState(
        val selectedTab: TradingTrendsTab,
        val selectedChildTab: TradingTrendsChildTab
    ) {
        /** The names the trading-trends screen reads the selection by. */
        val tab: TradingTrendsTab get() = selectedTab
        val childTab: TradingTrendsChildTab get() = selectedChildTab
    }

    /** The screen's state: the selected tab and child tab. */
    val uiState: StateFlow<TabState> get() = tabState

    /** Selects [tab], reopening the child tab last shown under it (Overall the first time). */
    fun updateTab(tab: TradingTrendsTab) {
        // getOrPut also stores Overall for a tab visited for the first time, so later visits find
        // that entry.
        val childTab = childTabs.getOrPut(tab) { TradingTrendsChildTab.Overall }
        _tabState.value = TabState(tab, childTab)
        // Both keys are written because the child tab changes along with the tab; otherwise a
        // restored state could pair the new tab with the old tab's child tab.
        savedStateHandle[TAB] = tab
        savedStateHandle[CHILD_TAB] = childTab
    }

    /** Selects [childTab] under the current tab and remembers it for that tab. */
    fun updateChildTab(childTab: TradingTrendsChildTab) {
        // The child tab is recorded under the current tab, and only CHILD_TAB is saved because the
        // tab itself does not change.
        val tab = _tabState.value.selectedTab
        childTabs[tab] = childTab
        _tabState.value = TabState(tab, childTab)
        savedStateHandle[CHILD_TAB] = childTab
    }

    init {
        // This must stay below the _tabState and childTabs declarations because Kotlin runs
        // initializers in order; it lets updateTab reopen the restored child tab instead of
        // Overall.
        childTabs[tabState.value.selectedTab] = tabState.value.selectedChildTab
    }

    /**
     * If no value is saved under this key, KOSPI is used.
     */
    var investorMarket: TradingTrendsInvestorMarket = savedStateHandle.get<TradingTrendsInvestorMarket>(MARKET_INVESTOR_DATA)
        .let { market ->
            market ?: TradingTrendsInvestorMarket.KOSPI
        }

    var programMarket: TradingTrendsProgramMarket = savedStateHandle.get<TradingTrendsProgramMarket>(MARKET_PROGRAM_DATA)
        .let { market ->
            market ?: TradingTrendsProgramMarket.KOSPI
        }

    companion object {
        private const val TAB = "tab"
        private const val MARKET_INVESTOR_DATA = "market_investor"
        private const val MARKET_PROGRAM_DATA = "market_program"
        /**
         * Changing any of these strings leaves state saved under the earlier strings unread, so
         * the defaults are used.
         */
        private const val CHILD_TAB = "sub_tab"
    }
}
