package o

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Makes a control clickable; while it is disabled, clicks are not taken.
 */
fun Modifier.clickableControl(onClick: () -> Unit, enabled: Boolean = true): Modifier =
    this.clickable(enabled = enabled, onClick = onClick)
