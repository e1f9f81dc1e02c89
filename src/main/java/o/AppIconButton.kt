@file:JvmName("AppIconButtonModifier")

package o

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The touch area of an icon-style button: [modifier] made clickable with [onClick]. */
fun AppIconButton(modifier: Modifier = Modifier, onClick: () -> Unit): Modifier =
    modifier.clickable(onClick = onClick)
