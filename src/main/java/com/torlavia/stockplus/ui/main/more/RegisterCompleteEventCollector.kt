package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.FlowCollector

class RegisterCompleteEventCollector(
    private val collector: FlowCollector<Event.SimulatedInvestmentRegisterCompleteEvent>
) : FlowCollector<Event> {
    /**
     * Any other Event subtype throws ClassCastException here, which ends the whole collection.
     */
    override suspend fun emit(value: Event) {
        // Each incoming event is cast to the register-complete event type
        collector.emit(value as Event.SimulatedInvestmentRegisterCompleteEvent)
    }
}
