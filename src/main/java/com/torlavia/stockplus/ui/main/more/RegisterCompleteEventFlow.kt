/*
 * Presents a general event flow as register-complete events by wrapping each collector in
 * RegisterCompleteEventCollector, which casts every event, so the upstream flow must emit only
 * that type.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterCompleteEventFlow(
    private val originalFlow: Flow<Event>
) : Flow<Event.SimulatedInvestmentRegisterCompleteEvent> {
    override suspend fun collect(collector: FlowCollector<Event.SimulatedInvestmentRegisterCompleteEvent>) {
        originalFlow.collect(RegisterCompleteEventCollector(collector))
    }
}
