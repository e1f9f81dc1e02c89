package o

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The app's click modifier for composables: [onClick] runs when the element is tapped, unless it is disabled. */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)

/** [appClickable] for the callers that hand the click action alone. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = appClickable(true, onClick)
