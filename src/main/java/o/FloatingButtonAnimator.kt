/*
 * After 500 ms expands rightFab if collapsed; 1500 ms later calls onEnd, then collapses it if
 * still expanded. Cancelling during either delay skips the later steps.
 */
@file:JvmName("FloatingButtonAnimator")

package o

import com.torlavia.stockplus.view.widget.FloatingButtonExpandable
import kotlinx.coroutines.delay

suspend fun animate(
    rightFab: FloatingButtonExpandable,
    onEnd: () -> Unit,
) {
    delay(500)
    if (!rightFab.isExpanded) {
        rightFab.isExpanded = true
        rightFab.updateExpansion(true)
    }
    delay(1500)
    onEnd()
    if (rightFab.isExpanded) {
        rightFab.isExpanded = false
        rightFab.updateExpansion(true)
    }
}
