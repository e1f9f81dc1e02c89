/*
 * Reloads the fragment's view model data when a flag event reports a change to true.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.viewModelScope
import common.FlagEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RefreshOnFlagCollector(private val fragment: MarketTrendCountryFragment) : FlowCollector<FlagEvent>
{

    override suspend fun emit(value: FlagEvent) {

        // Other event kinds, and Changed events whose flag is false or null, are ignored.
        if (value is FlagEvent.Changed && value.flag == true) {
            with(MarketTrendCountryFragment.getViewModel(fragment)) {
                // Launching in viewModelScope ties the reload to the view model rather than to
                // this collector's coroutine.
                viewModelScope.launch {
                    reloadData(this@with)
                }
            }
        }
    }

}
