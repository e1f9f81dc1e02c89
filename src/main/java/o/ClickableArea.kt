package o

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The tap area of a row, a popup or an icon: [onClick] runs on each tap. */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
