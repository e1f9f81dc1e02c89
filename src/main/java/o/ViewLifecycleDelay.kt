package o

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] after [delayMillis] in the lifecycle scope of the owner this view is attached to,
 * so it is dropped when that owner is destroyed. A view with no lifecycle owner yet falls back to
 * a plain postDelayed and returns no job.
 */
fun View.postDelayedOnLifecycle(delayMillis: Long, action: () -> Unit): Job? {
    val owner = findViewTreeLifecycleOwner()
    if (owner == null) {
        postDelayed({ action() }, delayMillis)
        return null
    }
    return owner.lifecycleScope.launch {
        delay(delayMillis)
        action()
    }
}
