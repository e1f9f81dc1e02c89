package app

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier

/**
 * Lets a container laid over a horizontal pager or list drive its [state]: a drag anywhere on the
 * container scrolls it.
 */
fun Modifier.withScrollableState(state: ScrollableState): Modifier = this.scrollable(state, Orientation.Horizontal)
