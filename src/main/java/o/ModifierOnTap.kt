package o

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Runs [action] on each tap inside the element, without a click indication. */
fun Modifier.onTap(action: () -> Unit): Modifier = pointerInput(action) {
    detectTapGestures { action() }
}
