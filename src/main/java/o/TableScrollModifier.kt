/*
 * Turns drag gestures into scrolling of the three scroll states held by a DragState, and flings
 * them with the default fling behavior when the finger lifts. During a drag, each movement is
 * applied to every state in its own coroutine, and the pointer's samples are fed to a shared
 * velocity tracker. On drag end the tracker's velocity is read and the tracker is reset for the
 * next gesture. Each state then flings with that velocity negated.
 */
package o

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.launch

/**
 * Built with composed so each use site remembers its own coroutine scope, velocity tracker and
 * fling behavior.
 */
fun Modifier.lazyTableScroll(
    response: DragState,
): Modifier = composed {
    val fScope = rememberCoroutineScope()
    // Written by onDrag and read then cleared by onDragEnd; remember keeps its samples across
    // recompositions during a gesture.
    val velocityTracker = remember { VelocityTracker() }
    val flingState = ScrollableDefaults.flingBehavior()

    this.then(
        this.pointerInput(
            Unit,
            block = {
                detectDragGestures(
                    onDragStart = {},
                    onDragEnd = {
                        val velocity = velocityTracker.calculateVelocity()
                        velocityTracker.resetTracking()
                        fScope.launch {
                            // Each state flings in its own coroutine so the three run at once;
                            // dragState and verticalState both take the y velocity,
                            // horizontalState the x velocity.
                            response.dragState.scroll {
                                with(flingState) {
                                    performFling(-velocity.y)
                                }
                            }
                        }
                        fScope.launch {
                            response.horizontalState.scroll {
                                with(flingState) {
                                    performFling(-velocity.x)
                                }
                            }
                        }
                        fScope.launch {
                            response.verticalState.scroll {
                                with(flingState) {
                                    performFling(-velocity.y)
                                }
                            }
                        }
                    },
                    onDrag = { change: PointerInputChange, dragAmount: Offset ->
                        fScope.launch {
                            // Deltas are negated so content follows the finger: dragging 30 px
                            // right calls horizontalState.scrollBy(-30f).
                            response.dragState.scrollBy(-dragAmount.y)
                        }
                        fScope.launch {
                            response.horizontalState.scrollBy(-dragAmount.x)
                        }
                        fScope.launch {
                            response.verticalState.scrollBy(-dragAmount.y)
                        }
                        if (change == null) {
                            velocityTracker.resetTracking()
                        } else {
                            // Track positions relative to the current horizontal scroll offset
                            (change.historical.map { it.uptimeMillis to it.position } + (change.uptimeMillis to change.position)).forEach { (uptime, position) ->
                                velocityTracker.addPosition(
                                    uptime,
                                    position.copy(
                                        x = position.x - response.horizontalState.value
                                    )
                                )
                            }
                        }
                    }
                )
            },
        )
    )
}
