package common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes a list row clickable as a whole: a tap on any part of it runs [onClick]. */
fun Modifier.itemClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)
