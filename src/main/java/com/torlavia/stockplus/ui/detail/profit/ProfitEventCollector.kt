/*
 * Filters repository events so only calculation results reach the view model; any other event
 * subtype returns without effect.
 */
package com.torlavia.stockplus.ui.detail.profit

import common.ProfitRepository

/**
 * Collects [ProfitRepository.Event.Calculated] events and forwards
 * them to [DetailProfitViewModel.handleBuilder].
 */
internal class ProfitEventCollector(private val model: DetailProfitViewModel) {

    suspend fun collect(builder: ProfitRepository.Event) {
        // The type check smart-casts the event for the call below.
        if (builder is ProfitRepository.Event.Calculated) {
            DetailProfitViewModel.handleBuilder(model, builder)
        }
    }
}
