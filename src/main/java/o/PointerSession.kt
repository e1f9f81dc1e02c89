/*
 * Lets one pointer drive a gesture at a time. The first pressed pointer takes the lock, and while
 * it stays down every other pointer's changes are consumed in the Initial pass, before children
 * see them. Once it lifts, the next pressed pointer takes the lock.
 */
package o

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

suspend fun PointerInputScope.pointerSession() {
    coroutineScope {
        var lockerId: Long = -1
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                for (change in event.changes) {
                    if (change.pressed && lockerId == -1L) {
                        lockerId = change.id.value
                        continue
                    }
                    if (!change.pressed && lockerId == change.id.value) {
                        lockerId = -1L
                        continue
                    }
                    if (change.id.value == lockerId || lockerId == -1L) {
                        continue
                    }
                    change.consume()
                }
            }
        }
    }
}
