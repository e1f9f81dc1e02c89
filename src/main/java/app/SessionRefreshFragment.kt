/*
 * Merges two filtered session-state flows, each gated to a different view-lifecycle state, and
 * turns ACTIVE or FOCUSED states into a delayed call to the subclass's onStateCollected().
 * onResume also schedules that call, and onPause cancels it. collectorJob is the shared state, so
 * only one pending call exists at a time.
 */
package app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

abstract class SessionRefreshFragment : Fragment() {

    private var collectorJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycle = viewLifecycleOwner.lifecycle
        val source = SessionStateSource.states()
        // Both flows read the same source: the first emits while the view is at least CREATED, the
        // second only while it is RESUMED.
        val created = SessionFlows.DropUnknownSessions(source)
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        val resumed = SessionFlows.KeepValidSessions(source)
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        lifecycle.coroutineScope.launch {
            flowOf(created, resumed)
                .flattenMerge()
                .collect(SessionStateCollector(this@SessionRefreshFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        restartCollector()
    }

    override fun onPause() {
        super.onPause()
        // A cancelled job is no longer active, so the next restartCollector launches a new one.
        collectorJob?.cancel()
    }

    // Schedules onStateCollected() after a short delay unless a pending run is still active.
    private fun restartCollector() {
        val existingJob = collectorJob
        // For example, ACTIVE at 0 ms and FOCUSED at 100 ms produce a single onStateCollected()
        // call at 250 ms.
        if (existingJob?.isActive == true) return
        collectorJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(250L)
            onStateCollected()
        }.also {
            it.start()
        }
    }

    abstract fun onStateCollected()

    private class SessionStateCollector(private val fragment: SessionRefreshFragment) : FlowCollector<SessionState> {
        override suspend fun emit(value: SessionState) {
            // Any other state is ignored.
            when (value) {
                SessionState.ACTIVE -> fragment.restartCollector()
                SessionState.FOCUSED -> fragment.restartCollector()
                else -> {}
            }
        }
    }
}
