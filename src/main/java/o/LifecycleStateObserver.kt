/*
 * Launches a coroutine in the owner's lifecycle scope that follows every lifecycle state change
 * and acts on only two states: it calls target.onResumed on RESUMED, and it hides and then resets
 * target.overlay on STARTED.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun observeLifecycleState(
    target: LifecycleTarget,
    owner: LifecycleOwner
) {
    owner.lifecycleScope.launch(block = {
        owner.lifecycle.currentStateFlow.collectLatest { state ->
            if (state == Lifecycle.State.RESUMED) target.onResumed()
            else if (state == Lifecycle.State.STARTED) {
                // STARTED is reached both on the way up to RESUMED and when pausing down from it,
                // so the overlay is cleared in both directions.
                target.overlay.setVisible(false)
                target.overlay.reset()
            }
        }
    })
}
