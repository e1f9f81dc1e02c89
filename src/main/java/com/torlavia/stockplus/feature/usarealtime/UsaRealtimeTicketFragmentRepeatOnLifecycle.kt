package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

// Restarts the handling of [flow] each time this fragment's lifecycle reaches [state].
internal suspend fun Fragment.repeatTicketFlowOnLifecycle(
    state: Lifecycle.State,
    flow: SharedFlow<Unit>,
    perfMetric: Long,
    usaRealtimeTicketFragment: UsaRealtimeTicketFragment,
) {
    // repeatOnLifecycle cancels the block when the lifecycle drops below state and relaunches it
    // on return, so handling stops while the fragment is not in that state.
    repeatOnLifecycle(state) {
        flow.handleTicketFlow(perfMetric, usaRealtimeTicketFragment)
    }
}
