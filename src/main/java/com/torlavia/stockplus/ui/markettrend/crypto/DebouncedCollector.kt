/*
 * Handles each debounced message for the crypto trend screen. It records a performance trace for
 * one code, stores the message in the view model keyed by that code, and makes sure the view
 * model's update job is running. When the fragment has a sparkline adapter, it pushes that
 * adapter's data for the value back to the fragment.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.perf.TraceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import shared.CrixMessage
import shared.TrendItem

internal class DebouncedCollector(
    private val trendFragment: MarketTrendCryptoCurrencyFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a CrixMessage throws ClassCastException here and ends this
        // collection.
        val message = value as CrixMessage
        val code = message.code
        if (code == "CRIX.UPBIT.KRW-BTC") {
            trendFragment.perfManager.trace(TraceType.MarketTrendCrixBtc)
        }
        val vm = MarketTrendCryptoCurrencyFragment.viewModelOf(trendFragment)
        // A later message with the same code overwrites the earlier one, so the map keeps only the
        // newest message per code.
        vm.messagesByCode[code] = message

        // Start the update job again unless it is still running
        if (vm.updateJob == null || vm.updateJob?.isActive != true) {
            vm.updateJob = vm.viewModelScope.launch(block = MarketTrendCryptoCurrencyViewModel.UpdateTask(vm))
        }

        val sparklineAdapter = MarketTrendCryptoCurrencyFragment.sparklineAdapterOf(trendFragment)
        if (sparklineAdapter != null) {
            val sparklineData = sparklineAdapter.valueFor(value as TrendItem)
            // A null from valueFor means the fragment is not updated for this value.
            if (sparklineData != null) {
                MarketTrendCryptoCurrencyFragment.updateValue(trendFragment, sparklineData)
            }
        }
    }
}
