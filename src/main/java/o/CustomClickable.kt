package o

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A tap on the element runs [onClick] (the news sections' help icons). */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
