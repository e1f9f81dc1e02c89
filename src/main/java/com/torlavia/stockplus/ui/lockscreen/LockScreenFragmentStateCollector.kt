/*
 * Each time the owner fragment's lifecycle reaches the given state, this runs a
 * LockScreenFragmentCollectorBlock built from the flow, delay and lock screen fragment, and
 * cancels the block when the lifecycle drops below that state.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

// [Component: LockScreenFragment] LifecycleOwner 수명 후킹 수집
class LockScreenFragmentStateCollector(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<Any>,
    private val delayMillis: Long,
    private val lockScreen: LockScreenFragment,
) {
    /**
     * This suspends until the owner is destroyed, so launch it in its own coroutine; any code
     * after it in the same coroutine runs only after destruction.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(
            state = state,
            block = LockScreenFragmentCollectorBlock(
                flow = flow,
                delayMillis = delayMillis,
                lockScreen = lockScreen,
            ),
        )
    }
}
